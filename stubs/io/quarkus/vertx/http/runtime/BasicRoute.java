package io.quarkus.vertx.http.runtime;

import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import java.util.function.Function;

// Stand-in for the framework's route by path: adds that route to the router it is applied to.
public class BasicRoute implements Function<Router, Route> {
	private String path;

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public Route apply(Router router) {
		return router.route(path);
	}
}
