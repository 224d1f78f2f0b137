package io.quarkus.vertx.core.runtime;

import io.netty.channel.EventLoopGroup;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import java.util.List;
import java.util.function.Supplier;

// Stand-in for the framework's Vert.x core recorder: one Vert.x, made on first use and closed at
// shutdown, and its event-loop and acceptor groups.
public class VertxCoreRecorder {
	private static volatile Vertx vertx;

	public Supplier<Vertx> configureVertx(VertxConfiguration config, LaunchMode launchMode, ShutdownContext shutdown, List<?> customizers) {
		return () -> {
			synchronized (VertxCoreRecorder.class) {
				if (vertx == null) {
					vertx = Vertx.vertx();
					shutdown.addShutdownTask(() -> vertx.close().toCompletionStage().toCompletableFuture().join());
				}
				return vertx;
			}
		};
	}

	public Supplier<EventLoopGroup> mainSupplier() {
		return () -> ((VertxInternal) vertx).getEventLoopGroup();
	}

	public Supplier<EventLoopGroup> bossSupplier() {
		return () -> ((VertxInternal) vertx).getAcceptorEventLoopGroup();
	}
}
