package io.quarkus.smallrye.health.runtime;

import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.HealthGroups;

// Stand-in for the framework's handler of the checks of every health group.
public class SmallRyeHealthGroupHandler extends SmallRyeHealthHandlerBase {
	public SmallRyeHealthGroupHandler() {
		super(HealthGroup.class, HealthGroups.class);
	}
}
