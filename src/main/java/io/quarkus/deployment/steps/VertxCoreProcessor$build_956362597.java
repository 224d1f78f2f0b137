/*
 * Creates the Vert.x instance from VertxConfiguration in NORMAL launch mode and publishes three
 * values for later steps. The configureVertx result goes under proxykey21, and the main and boss
 * suppliers go under proxykey30 and proxykey31. The synthetic-bean runtime step maps those two
 * suppliers to the two EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build_956362597 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.build");
		deploy_0(context,new Object[4]);
	}
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
		slots[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;
		// The list stays empty: nothing is added to it before configureVertx receives it through
		// slot 3.
		slots[2] = new java.util.ArrayList<>();
		slots[3] = slots[2];
		slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		Object tmp_0 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
		// The ShutdownContext comes from the context, giving the recorder a place to register
		// shutdown tasks for the Vert.x instance it creates.
		context.putValue("proxykey21", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration)slots[1]), ((io.quarkus.runtime.LaunchMode)tmp_0), ((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((java.util.List)slots[3])));
		context.putValue("proxykey30", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).mainSupplier());
		context.putValue("proxykey31", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).bossSupplier());
	}
}
