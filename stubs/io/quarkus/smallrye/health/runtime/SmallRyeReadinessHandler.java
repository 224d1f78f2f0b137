package io.quarkus.smallrye.health.runtime;

import org.eclipse.microprofile.health.Readiness;

// Stand-in for the framework's handler of the readiness checks.
public class SmallRyeReadinessHandler extends SmallRyeHealthHandlerBase {
	public SmallRyeReadinessHandler() {
		super(Readiness.class);
	}
}
