package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.filters.Filter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpHeaders;
import io.vertx.core.http.HttpServer;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.logging.Logger;

// Stand-in for the framework's HTTP recorder: builds the Vert.x Web routers, finalizes the main one
// with the filters, and serves it.
public class VertxHttpRecorder {
	private static final Logger LOGGER = Logger.getLogger(VertxHttpRecorder.class.getName());
	private static volatile Router finalizedRouter;
	private static volatile Runnable gracefulShutdown = () -> {
	};
	private String nonApplicationPath;
	private String rootPath;

	public RuntimeValue<Router> initializeRouter(Supplier<Vertx> vertx) {
		return new RuntimeValue<>(Router.router(vertx.get()));
	}

	public void addRoute(RuntimeValue<Router> router, Function<Router, Route> route, Handler<RoutingContext> handler, HandlerType type) {
		if (type == HandlerType.BLOCKING) {
			route.apply(router.getValue()).blockingHandler(handler);
		} else {
			route.apply(router.getValue()).handler(handler);
		}
	}

	public void setNonApplicationRedirectHandler(String nonApplicationPath, String rootPath) {
		this.nonApplicationPath = nonApplicationPath;
		this.rootPath = rootPath;
	}

	// Redirects a path under the root path to the same path under the non-application path.
	public Handler<RoutingContext> getNonApplicationRedirectHandler() {
		String target = nonApplicationPath;
		int rootLength = rootPath.length();
		return context -> context.response().setStatusCode(301)
				.putHeader(HttpHeaders.LOCATION, target + context.normalizedPath().substring(rootLength)).end();
	}

	public GracefulShutdownFilter createGracefulShutdownHandler() {
		return new GracefulShutdownFilter();
	}

	public void mountFrameworkRouter(RuntimeValue<Router> mainRouter, RuntimeValue<Router> frameworkRouter, String path) {
		mainRouter.getValue().route(path + "*").subRouter(frameworkRouter.getValue());
	}

	public void finalizeRouter(BeanContainer container, Consumer<Route> routeConsumer, List<Filter> filters, Supplier<Vertx> vertx,
			LiveReloadConfig liveReloadConfig, Optional<Handler<RoutingContext>> defaultRoute, RuntimeValue<Router> mainRouter, String rootPath,
			LaunchMode launchMode, Boolean flag, Object unused, HttpConfiguration config, GracefulShutdownFilter gracefulShutdownFilter,
			ShutdownConfig shutdownConfig, Executor executor) {
		// Only the router, filters, default route and shutdown settings are used; the other
		// arguments are ignored in this stub, whereas Quarkus uses them while finalizing the
		// router.
		Router router = mainRouter.getValue();
		for (Filter filter : filters) {
			if (filter.getHandler() != null) {
				router.route().order(-filter.getPriority()).handler(filter.getHandler());
			}
		}
		defaultRoute.ifPresent(handler -> router.route().handler(handler));
		shutdownConfig.timeout.ifPresent(timeout -> {
			router.route().order(Integer.MIN_VALUE).handler(gracefulShutdownFilter);
			gracefulShutdown = () -> gracefulShutdownFilter.shutdown(timeout);
		});
		finalizedRouter = router;
	}

	public void startServer(Supplier<Vertx> vertx, ShutdownContext shutdown, HttpBuildTimeConfig buildConfig, HttpConfiguration config,
			LaunchMode launchMode, Boolean flag, Boolean startSocket, Supplier<?> threads, String name) throws Exception {
		if (!startSocket) {
			return;
		}
		// One plain HTTP server on config.host and config.port; buildConfig, threads and launch
		// mode are ignored, whereas Quarkus deploys a server verticle per I/O thread and can open
		// HTTPS.
		HttpServer server = vertx.get().createHttpServer().requestHandler(finalizedRouter);
		server.listen(config.port, config.host).toCompletionStage().toCompletableFuture().get();
		LOGGER.info("Listening on http://" + config.host + ":" + config.port);
		shutdown.addShutdownTask(() -> {
			gracefulShutdown.run();
			server.close().toCompletionStage().toCompletableFuture().join();
		});
	}
}
