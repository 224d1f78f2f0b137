/*
 * Builds two mediator configurations for one bean and registers them with the reactive messaging
 * runtime at startup. deploy records the step name and hands deploy_0 a fresh nine-element slot
 * array. deploy_0 fills slot 2 with a publisher description and slot 5 with a subscriber
 * description. The publisher takes no parameters, produces a stream of payloads and uses
 * post-processing acknowledgment. The subscriber takes one Message, ingests a String payload and
 * uses manual acknowledgment. Both go into the list in slot 7, which is passed with the
 * BeanContainer stored under "proxykey64" to SmallRyeReactiveMessagingRecorder.registerMediators,
 * and any Throwable along the way is rethrown through sneakyThrow.
 */
package io.quarkus.deployment.steps;

public class SmallRyeReactiveMessagingProcessor$build1993896932 implements io.quarkus.runtime.StartupTask {
	public void deploy(io.quarkus.runtime.StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
		// The array length must exceed the highest slot index deploy_0 writes, which is 8, or the
		// write to slot 8 throws ArrayIndexOutOfBoundsException.
		deploy_0(context,new Object[9]);
	}
	public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
		try {
			// The list is created first but filled last, after both configurations are complete,
			// so the recorder sees the publisher at index 0 and the subscriber at index 1.
			slots[7] = new java.util.ArrayList<>();
			slots[2] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
			// An empty parameter type array describes a mediator method that takes no arguments.
			slots[1] = new Class[0];
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setOutgoing("trusty-explainability-result");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setParameterTypes(((Class[])slots[1]));
			// Enum constants are resolved by name with valueOf, which throws
			// IllegalArgumentException for an unknown name; that exception leaves through the
			// catch below.
			Object tmp_0 = io.smallrye.reactive.messaging.Shape.valueOf("PUBLISHER");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setShape(((io.smallrye.reactive.messaging.Shape)tmp_0));
			Object tmp_1 = io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setProduction(((io.smallrye.reactive.messaging.MediatorConfiguration.Production)tmp_1));
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setMethodName("getEventPublisher");
			Object tmp_2 = io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("NONE");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setConsumption(((io.smallrye.reactive.messaging.MediatorConfiguration.Consumption)tmp_2));
			// Slot 0 is reused as scratch for each Boolean flag before it finally holds the
			// recorder, and autoboxing turns the literal false into a Boolean to match the casts.
			slots[0] = false;
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setUseBuilderTypes(((java.lang.Boolean)slots[0]));
			slots[0] = false;
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setBlocking(((java.lang.Boolean)slots[0]));
			// Loads and initializes the invoker class through the thread context class loader; a
			// missing class raises the checked ClassNotFoundException, which leaves deploy_0
			// undeclared only because of the catch and sneakyThrow.
			Object tmp_3 = Class.forName("org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, Thread.currentThread().getContextClassLoader());
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setInvokerClass(((java.lang.Class)tmp_3));
			slots[0] = false;
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setBlockingExecutionOrdered(((java.lang.Boolean)slots[0]));
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setBeanId("c25940760e71e843976fdfa500e5945b9a1ce6f8");
			Object tmp_4 = Class.forName("org.reactivestreams.Publisher", true, Thread.currentThread().getContextClassLoader());
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setReturnType(((java.lang.reflect.Type)tmp_4));
			Object tmp_5 = org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setAcknowledgment(((org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy)tmp_5));
			// Slots 3 and 6 alias the finished configurations rather than copying them, so the
			// list holds the very objects configured in slots 2 and 5.
			slots[3] = slots[2];
			// The incoming channel is added to the list returned by getIncoming instead of being
			// set, so this relies on a fresh configuration already holding a usable list.
			slots[5] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
			Class[] tmp_6 = new Class[1];
			Object tmp_7 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
			tmp_6[0] = ((java.lang.Class)tmp_7);
			// A single parameter of type Message, which agrees with the MESSAGE consumption set
			// below: the method receives the whole message, not just its payload.
			slots[4] = tmp_6;
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).getIncoming().add("trusty-explainability-request");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setParameterTypes(((Class[])slots[4]));
			Object tmp_8 = io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setShape(((io.smallrye.reactive.messaging.Shape)tmp_8));
			Object tmp_9 = io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setProduction(((io.smallrye.reactive.messaging.MediatorConfiguration.Production)tmp_9));
			// The payload carried inside each incoming Message is described as String.
			Object tmp_10 = Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader());
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setIngestedPayloadType(((java.lang.reflect.Type)tmp_10));
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setMethodName("handleMessage");
			Object tmp_11 = io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setConsumption(((io.smallrye.reactive.messaging.MediatorConfiguration.Consumption)tmp_11));
			slots[0] = false;
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setUseBuilderTypes(((java.lang.Boolean)slots[0]));
			slots[0] = false;
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setBlocking(((java.lang.Boolean)slots[0]));
			Object tmp_12 = Class.forName("org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader());
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setInvokerClass(((java.lang.Class)tmp_12));
			slots[0] = false;
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setBlockingExecutionOrdered(((java.lang.Boolean)slots[0]));
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setBeanId("c25940760e71e843976fdfa500e5945b9a1ce6f8");
			Object tmp_13 = Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader());
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setReturnType(((java.lang.reflect.Type)tmp_13));
			// MANUAL acknowledgment leaves acking to the method itself, whose return type is
			// CompletionStage; the publisher above uses POST_PROCESSING instead.
			Object tmp_14 = org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL");
			((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setAcknowledgment(((org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy)tmp_14));
			// Both configurations carry the same bean id string, so both describe methods of one
			// bean.
			slots[6] = slots[5];
			((java.util.Collection)slots[7]).add(slots[3]);
			((java.util.Collection)slots[7]).add(slots[6]);
			slots[8] = slots[7];
			// registerMediators needs the BeanContainer stored under proxykey64, so this task
			// depends on that value already being in the context when it runs.
			slots[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
			((io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder)slots[0]).registerMediators(((java.util.List)slots[8]), ((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey64")));
		} catch (Throwable t) { sneakyThrow(t);}
	}
	/**
	 * The unchecked cast to T erases to Throwable, so any checked exception is rethrown unchanged
	 * without being declared; the RuntimeException return type is never actually produced.
	 */
	@SuppressWarnings ("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(Throwable t) 	throws T {
		throw (T)t;
	}
}
