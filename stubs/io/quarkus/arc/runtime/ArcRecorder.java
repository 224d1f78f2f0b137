package io.quarkus.arc.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

// Stand-in for the framework's bean recorder: keeps the synthetic beans' suppliers by bean id.
public class ArcRecorder {
	static final Map<String, Supplier<?>> supplierBeans = new ConcurrentHashMap<>();

	public void initStaticSupplierBeans(Map<String, Supplier<?>> beans) {
		initRuntimeSupplierBeans(beans);
	}

	public void initRuntimeSupplierBeans(Map<String, Supplier<?>> beans) {
		beans.forEach((id, supplier) -> {
			if (supplier != null) {
				supplierBeans.put(id, supplier);
			}
		});
	}
}
