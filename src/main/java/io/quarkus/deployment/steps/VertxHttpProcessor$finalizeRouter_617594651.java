/*
 * Completes HTTP routing at startup. It creates a graceful-shutdown handler and stores it under
 * proxykey85, then mounts the router under proxykey77 onto the router under proxykey74 at "/q/".
 * It wraps the handler under proxykey23 in a filter of priority 300 and calls finalizeRouter with
 * these, the Vert.x supplier under proxykey21, the configuration objects and the executor under
 * proxykey19. Both routers are the ones the initializeRouter step stored, so that step must run
 * first.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter_617594651 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		deploy_0(context,new Object[9]);
	}
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
		slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
		// The handler is stored before finalizeRouter so the same object can be read back from
		// proxykey85 and passed as the GracefulShutdownFilter argument below.
		context.putValue("proxykey85", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).createGracefulShutdownHandler());
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")), ((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey77")), "/q/");
		slots[3] = new java.util.ArrayList<>();
		slots[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[1]).setHandler(((io.vertx.core.Handler)context.getValue("proxykey23")));
		// The int literal 300 is autoboxed to Integer for setPriority; this filter is the only
		// entry in the list handed to finalizeRouter.
		Object tmp_1 = 300;
		((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)slots[1]).setPriority(((java.lang.Integer)tmp_1));
		slots[2] = slots[1];
		((java.util.Collection)slots[3]).add(slots[2]);
		slots[4] = slots[3];
		slots[5] = io.quarkus.runtime.generated.Config.LiveReloadConfig;
		// An empty Optional here, plus a literal null and false further down, fill finalizeRouter
		// arguments for which this step has no value.
		slots[6] = java.util.Optional.empty();
		// The same HttpConfiguration object is passed to the server start step.
		slots[7] = io.quarkus.runtime.generated.Config.HttpConfiguration;
		slots[8] = io.quarkus.runtime.generated.Config.ShutdownConfig;
		Object tmp_0 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
		Object tmp_2 = false;
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).finalizeRouter(((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey64")), ((java.util.function.Consumer)context.getValue("proxykey68")), ((java.util.List)slots[4]), ((java.util.function.Supplier)context.getValue("proxykey21")), ((io.quarkus.runtime.LiveReloadConfig)slots[5]), ((java.util.Optional)slots[6]), ((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")), "/", ((io.quarkus.runtime.LaunchMode)tmp_0), ((java.lang.Boolean)tmp_2), null, ((io.quarkus.vertx.http.runtime.HttpConfiguration)slots[7]), ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)context.getValue("proxykey85")), ((io.quarkus.runtime.shutdown.ShutdownConfig)slots[8]), ((java.util.concurrent.Executor)context.getValue("proxykey19")));
	}
}
