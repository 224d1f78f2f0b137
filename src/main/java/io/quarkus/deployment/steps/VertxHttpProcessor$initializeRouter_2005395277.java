/*
 * Creates two routers and puts the health endpoints on both of them. Two initializeRouter calls on
 * the Vert.x supplier yield separate routers, stored under proxykey74 and proxykey77, and the
 * finalize step later mounts 77 at "/q/" inside 74. Each of five BasicRoute paths is added to
 * router 77 with its SmallRye health handler. The same route objects are then added to router 74
 * with the handler the recorder returns after setNonApplicationRedirectHandler("/q/", "/"). All
 * ten addRoute calls use the BLOCKING handler type.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter_2005395277 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		// Twenty-one slots cover indices 0 to 20: the recorder, then five routes and five
		// handlers, each aliased into the following slot.
		deploy_0(context,new Object[21]);
	}
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
		slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
		// This is the router that receives the redirect routes below and into which the finalize
		// step mounts the other router.
		context.putValue("proxykey74", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).initializeRouter(((java.util.function.Supplier)context.getValue("proxykey21"))));
		// The same call returns a second, separate router, which receives the health handlers.
		context.putValue("proxykey77", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).initializeRouter(((java.util.function.Supplier)context.getValue("proxykey21"))));
		slots[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute)slots[1]).setPath("/health");
		// The route object is kept in slot 2 because it is added a second time below, to router
		// proxykey74, paired with the redirect handler instead of the health handler.
		slots[2] = slots[1];
		slots[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
		slots[4] = slots[3];
		// The BLOCKING handler type has the router run the handler on a worker thread rather than
		// on the event loop.
		Object tmp_0 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey77")), ((java.util.function.Function)slots[2]), ((io.vertx.core.Handler)slots[4]), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_0));
		slots[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute)slots[5]).setPath("/health/live");
		slots[6] = slots[5];
		slots[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
		slots[8] = slots[7];
		Object tmp_1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey77")), ((java.util.function.Function)slots[6]), ((io.vertx.core.Handler)slots[8]), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_1));
		slots[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute)slots[9]).setPath("/health/ready");
		slots[10] = slots[9];
		slots[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
		slots[12] = slots[11];
		Object tmp_2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey77")), ((java.util.function.Function)slots[10]), ((io.vertx.core.Handler)slots[12]), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_2));
		// The route for /health/group is paired with SmallRyeHealthGroupHandler; its route object
		// stays in slot 14 for reuse below.
		slots[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute)slots[13]).setPath("/health/group");
		slots[14] = slots[13];
		slots[15] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
		slots[16] = slots[15];
		Object tmp_3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey77")), ((java.util.function.Function)slots[14]), ((io.vertx.core.Handler)slots[16]), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_3));
		slots[17] = new io.quarkus.vertx.http.runtime.BasicRoute();
		((io.quarkus.vertx.http.runtime.BasicRoute)slots[17]).setPath("/health/well");
		slots[18] = slots[17];
		slots[19] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
		slots[20] = slots[19];
		Object tmp_4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey77")), ((java.util.function.Function)slots[18]), ((io.vertx.core.Handler)slots[20]), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_4));
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).setNonApplicationRedirectHandler("/q/", "/");
		// The redirect handler is fetched and stored under a new context key once per route,
		// proxykey79 through proxykey83, and each following addRoute reads it back from that key.
		context.putValue("proxykey79", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).getNonApplicationRedirectHandler());
		Object tmp_5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")), ((java.util.function.Function)slots[2]), ((io.vertx.core.Handler)context.getValue("proxykey79")), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_5));
		// This is the second fetch, for the /health/live route held in slot 6.
		context.putValue("proxykey80", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).getNonApplicationRedirectHandler());
		Object tmp_6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")), ((java.util.function.Function)slots[6]), ((io.vertx.core.Handler)context.getValue("proxykey80")), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_6));
		// The /health/ready route from slot 10 gets its redirect handler under proxykey81.
		context.putValue("proxykey81", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).getNonApplicationRedirectHandler());
		Object tmp_7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")), ((java.util.function.Function)slots[10]), ((io.vertx.core.Handler)context.getValue("proxykey81")), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_7));
		// The /health/group route from slot 14 gets its redirect handler under proxykey82.
		context.putValue("proxykey82", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).getNonApplicationRedirectHandler());
		Object tmp_8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")), ((java.util.function.Function)slots[14]), ((io.vertx.core.Handler)context.getValue("proxykey82")), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_8));
		// The /health/well route from slot 18 is the last of the five, so after it each health
		// path is present on both routers.
		context.putValue("proxykey83", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).getNonApplicationRedirectHandler());
		Object tmp_9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
		((io.quarkus.vertx.http.runtime.VertxHttpRecorder)slots[0]).addRoute(((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey74")), ((java.util.function.Function)slots[18]), ((io.vertx.core.Handler)context.getValue("proxykey83")), ((io.quarkus.vertx.http.runtime.HandlerType)tmp_9));
	}
}
