/*
 * Collects values that earlier startup steps left in the StartupContext into a map keyed by
 * synthetic bean identifier, and hands it to ArcRecorder.initRuntimeSupplierBeans. Three of the
 * entries (proxykey21, proxykey30 and proxykey31) are put by the VertxCoreProcessor build step,
 * and one holds the raw command-line arguments. This task therefore has to run after the steps
 * that store those values.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime_975230615 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context,new Object[3]);
	}
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
		slots[1] = new java.util.HashMap<>();
		((java.util.Map)slots[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey31"));
		((java.util.Map)slots[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey21"));
		((java.util.Map)slots[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey38"));
		((java.util.Map)slots[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey27"));
		((java.util.Map)slots[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
		((java.util.Map)slots[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey30"));
		// Each map value is whatever getValue returned at the moment of the put, so a later
		// putValue under the same context key would not change what this map holds.
		slots[2] = slots[1];
		slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
		((io.quarkus.arc.runtime.ArcRecorder)slots[0]).initRuntimeSupplierBeans(((java.util.Map)slots[2]));
	}
}
