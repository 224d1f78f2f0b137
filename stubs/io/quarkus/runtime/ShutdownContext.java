package io.quarkus.runtime;

// Stand-in for the framework's shutdown context: takes the tasks to run at shutdown.
public interface ShutdownContext {
	void addShutdownTask(Runnable task);
}
