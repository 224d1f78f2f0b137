package io.quarkus.smallrye.health.runtime;

import io.smallrye.health.api.Wellness;

// Stand-in for the framework's handler of the wellness checks.
public class SmallRyeWellnessHandler extends SmallRyeHealthHandlerBase {
	public SmallRyeWellnessHandler() {
		super(Wellness.class);
	}
}
