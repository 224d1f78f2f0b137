/*
 * Gathers the values stored under proxykey46 and proxykey49 into a map keyed by the Jackson and
 * Hibernate Validator config-support bean identifiers, then passes it to
 * ArcRecorder.initStaticSupplierBeans. Both values must already be in the context when this task
 * runs.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context,new Object[3]);
	}
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
		slots[1] = new java.util.HashMap<>();
		((java.util.Map)slots[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey46"));
		((java.util.Map)slots[1]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey49"));
		slots[2] = slots[1];
		slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
		((io.quarkus.arc.runtime.ArcRecorder)slots[0]).initStaticSupplierBeans(((java.util.Map)slots[2]));
	}
}
