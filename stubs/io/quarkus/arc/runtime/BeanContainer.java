package io.quarkus.arc.runtime;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.inject.Inject;

// Stand-in for the framework's bean container: one instance per class, made with its no-argument
// constructor and its @Inject fields filled; a synthetic bean's type resolves to its supplier's value.
public class BeanContainer {
	private final Map<Class<?>, Object> instances = new HashMap<>();

	public synchronized <T> T instance(Class<T> type) {
		Object instance = instances.get(type);
		if (instance == null) {
			instance = create(type);
			instances.put(type, instance);
		}
		return type.cast(instance);
	}

	private Object create(Class<?> type) {
		String id = type.getName().replace('.', '_') + "_";
		for (Map.Entry<String, Supplier<?>> bean : ArcRecorder.supplierBeans.entrySet()) {
			if (bean.getKey().startsWith(id)) {
				return bean.getValue().get();
			}
		}
		try {
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			Object instance = constructor.newInstance();
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(Inject.class)) {
					field.setAccessible(true);
					field.set(instance, instance(field.getType()));
				}
			}
			return instance;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + type.getName(), e);
		}
	}
}
