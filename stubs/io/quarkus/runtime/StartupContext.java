/*
 * Registers itself as the value under ShutdownContext's class name, and close() logs a shutdown
 * task's RuntimeException and goes on with the remaining tasks.
 */
package io.quarkus.runtime;

import java.io.Closeable;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.logging.Level;
import java.util.logging.Logger;

// Stand-in for the framework's startup context: the values the steps share by key, and the
// shutdown tasks, which close() runs last added first.
public class StartupContext implements ShutdownContext, Closeable {
	private static final Logger LOGGER = Logger.getLogger(StartupContext.class.getName());
	private final Map<String, Object> values = new HashMap<>();
	private final Deque<Runnable> shutdownTasks = new ConcurrentLinkedDeque<>();
	private String currentBuildStepName;

	public StartupContext() {
		values.put(ShutdownContext.class.getName(), this);
	}

	public void putValue(String name, Object value) {
		values.put(name, value);
	}

	public Object getValue(String name) {
		return values.get(name);
	}

	public void setCurrentBuildStepName(String currentBuildStepName) {
		this.currentBuildStepName = currentBuildStepName;
	}

	public String getCurrentBuildStepName() {
		return currentBuildStepName;
	}

	@Override
	public void addShutdownTask(Runnable task) {
		shutdownTasks.push(task);
	}

	@Override
	public void close() {
		for (Runnable task; (task = shutdownTasks.poll()) != null;) {
			try {
				task.run();
			} catch (RuntimeException e) {
				LOGGER.log(Level.WARNING, "Shutdown task failed", e);
			}
		}
	}
}
