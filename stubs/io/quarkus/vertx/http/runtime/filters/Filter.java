package io.quarkus.vertx.http.runtime.filters;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

// Stand-in for the framework's HTTP filter: a handler run ahead of the routes, higher priority first.
public interface Filter {
	Handler<RoutingContext> getHandler();

	int getPriority();
}
