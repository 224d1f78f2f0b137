package io.quarkus.smallrye.health.runtime;

import org.eclipse.microprofile.health.Liveness;

// Stand-in for the framework's handler of the liveness checks.
public class SmallRyeLivenessHandler extends SmallRyeHealthHandlerBase {
	public SmallRyeLivenessHandler() {
		super(Liveness.class);
	}
}
