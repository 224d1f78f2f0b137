/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * under proxykey21, the ShutdownContext, the build-time and runtime HTTP configuration, and NORMAL
 * launch mode. The remaining arguments are two Boolean flags, the supplier under proxykey36 and an
 * empty string. Any Throwable from startServer is rethrown unchanged through sneakyThrow.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		deploy_0(context,new Object[3]);
	}
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
		try {
			slots[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
			// This is the same HttpConfiguration object the router finalize step used.
			slots[2] = io.quarkus.runtime.generated.Config.HttpConfiguration;
			slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
			Object tmp_0 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
			// The literals false and then true are autoboxed to Boolean; they fill two adjacent
			// Boolean parameters by position, so their order must not be swapped.
			Object tmp_1 = false;
			Object tmp_2 = true;
			((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).startServer(((java.util.function.Supplier)context.getValue("proxykey21")), ((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)slots[1]), ((io.quarkus.vertx.http.runtime.HttpConfiguration)slots[2]), ((io.quarkus.runtime.LaunchMode)tmp_0), ((java.lang.Boolean)tmp_1), ((java.lang.Boolean)tmp_2), ((java.util.function.Supplier)context.getValue("proxykey36")), "");
		} catch (Throwable t) { sneakyThrow(t);}
	}
	/**
	 * The cast to T erases to Throwable, so checked exceptions from startServer escape without
	 * being declared and are rethrown unchanged; the declared RuntimeException is never returned.
	 */
	@SuppressWarnings ("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(Throwable t) 	throws T {
		throw (T)t;
	}
}
