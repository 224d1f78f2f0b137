package io.quarkus.smallrye.health.runtime;

import io.vertx.core.Handler;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.ServiceLoader;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

// Stand-in for the framework's health handlers: reports the HealthCheck classes listed in
// META-INF/services/org.eclipse.microprofile.health.HealthCheck that carry one of its annotations.
public abstract class SmallRyeHealthHandlerBase implements Handler<RoutingContext> {
	private final List<Class<? extends Annotation>> kinds;

	@SafeVarargs
	protected SmallRyeHealthHandlerBase(Class<? extends Annotation>... kinds) {
		this.kinds = List.of(kinds);
	}

	@Override
	public void handle(RoutingContext context) {
		boolean up = true;
		JsonArray checks = new JsonArray();
		// Checks are found through ServiceLoader in this stub, whereas SmallRye Health in Quarkus
		// takes them from CDI beans.
		for (HealthCheck check : ServiceLoader.load(HealthCheck.class)) {
			if (kinds.stream().anyMatch(check.getClass()::isAnnotationPresent)) {
				HealthCheckResponse response = check.call();
				up &= response.getStatus() == HealthCheckResponse.Status.UP;
				checks.add(new JsonObject().put("name", response.getName()).put("status", response.getStatus().name()));
			}
		}
		context.response().setStatusCode(up ? 200 : 503).putHeader("Content-Type", "application/json")
				.end(new JsonObject().put("status", up ? "UP" : "DOWN").put("checks", checks).encode());
	}
}
