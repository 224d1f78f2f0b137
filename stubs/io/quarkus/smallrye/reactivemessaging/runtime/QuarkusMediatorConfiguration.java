package io.quarkus.smallrye.reactivemessaging.runtime;

import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

// Stand-in for the framework's description of one messaging method: its channels, shape and invoker.
public class QuarkusMediatorConfiguration {
	private final List<String> incoming = new ArrayList<>();
	/**
	 * From here down, the setters only store values that no getter here returns, so they have no
	 * effect in this stub, whereas Quarkus's class implements MediatorConfiguration and exposes
	 * them.
	 */
	private String outgoing;
	private String beanId;
	private String methodName;
	private Class<?>[] parameterTypes;
	private Type returnType;
	private Type ingestedPayloadType;
	private Shape shape;
	private MediatorConfiguration.Production production;
	private MediatorConfiguration.Consumption consumption;
	private Acknowledgment.Strategy acknowledgment;
	private Class<?> invokerClass;
	private boolean useBuilderTypes;
	private boolean blocking;
	private boolean blockingExecutionOrdered;

	public List<String> getIncoming() {
		return incoming;
	}

	public Shape getShape() {
		return shape;
	}

	public Class<?> getInvokerClass() {
		return invokerClass;
	}

	public void setOutgoing(String outgoing) {
		this.outgoing = outgoing;
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setParameterTypes(Class<?>[] parameterTypes) {
		this.parameterTypes = parameterTypes;
	}

	public void setReturnType(Type returnType) {
		this.returnType = returnType;
	}

	public void setIngestedPayloadType(Type ingestedPayloadType) {
		this.ingestedPayloadType = ingestedPayloadType;
	}

	public void setShape(Shape shape) {
		this.shape = shape;
	}

	public void setProduction(MediatorConfiguration.Production production) {
		this.production = production;
	}

	public void setConsumption(MediatorConfiguration.Consumption consumption) {
		this.consumption = consumption;
	}

	public void setAcknowledgment(Acknowledgment.Strategy acknowledgment) {
		this.acknowledgment = acknowledgment;
	}

	public void setInvokerClass(Class<?> invokerClass) {
		this.invokerClass = invokerClass;
	}

	public void setUseBuilderTypes(boolean useBuilderTypes) {
		this.useBuilderTypes = useBuilderTypes;
	}

	public void setBlocking(boolean blocking) {
		this.blocking = blocking;
	}

	public void setBlockingExecutionOrdered(boolean blockingExecutionOrdered) {
		this.blockingExecutionOrdered = blockingExecutionOrdered;
	}
}
