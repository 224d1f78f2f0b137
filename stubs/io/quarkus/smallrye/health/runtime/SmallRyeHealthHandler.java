package io.quarkus.smallrye.health.runtime;

import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;

// Stand-in for the framework's handler of the liveness and readiness checks.
public class SmallRyeHealthHandler extends SmallRyeHealthHandlerBase {
	public SmallRyeHealthHandler() {
		super(Liveness.class, Readiness.class);
	}
}
