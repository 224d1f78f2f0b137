package io.quarkus.vertx.http.runtime;

// Stand-in for the framework's route handler type: on the event loop, or on a worker thread.
public enum HandlerType {
	NORMAL,
	BLOCKING
}
