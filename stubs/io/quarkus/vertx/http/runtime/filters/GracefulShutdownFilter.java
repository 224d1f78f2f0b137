package io.quarkus.vertx.http.runtime.filters;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the framework's graceful-stop filter: once shutdown() began, new requests get 503,
// and shutdown() waits up to its timeout for the requests in progress.
public class GracefulShutdownFilter implements Handler<RoutingContext> {
	private final AtomicInteger requestsInProgress = new AtomicInteger();
	private volatile boolean running = true;

	@Override
	public void handle(RoutingContext context) {
		if (!running) {
			context.response().setStatusCode(503).end();
			return;
		}
		requestsInProgress.incrementAndGet();
		context.addEndHandler(done -> requestsInProgress.decrementAndGet());
		context.next();
	}

	public void shutdown(Duration timeout) {
		running = false;
		long deadline = System.nanoTime() + timeout.toNanos();
		try {
			while (requestsInProgress.get() > 0 && System.nanoTime() < deadline) {
				Thread.sleep(10);
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
