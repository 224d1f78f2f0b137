/*
 * Seeds one StartupContext with a BeanContainer, the command-line arguments and, only when CORS is
 * on, a CorsHandler. It then calls deploy on each of seven startup tasks in list order, and each
 * task reads values that earlier ones stored in that shared context.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.vertx.ext.web.handler.CorsHandler;
import java.util.List;
import java.util.function.Supplier;
import java.util.logging.Logger;

/**
 * Starts the service: runs the startup steps in order, so that each value is put before it is read,
 * and closes their context when the JVM stops.
 */
public class ApplicationImpl {
	private static final Logger LOGGER = Logger.getLogger(ApplicationImpl.class.getName());

	public static void main(String[] args) {
		StartupContext context = new StartupContext();
		context.putValue("proxykey64", new BeanContainer());
		context.putValue("io.quarkus.runtime.StartupContext.raw-command-line-args", (Supplier<String[]>) () -> args);
		// Reading Config here runs its static initializer, so the properties file and the system
		// properties are read now, before any step.
		if (Config.HttpBuildTimeConfig.corsEnabled) {
			context.putValue("proxykey23", CorsHandler.create());
		}
		List<StartupTask> steps = List.of(new SyntheticBeansProcessor$initStatic1190120725(), new VertxCoreProcessor$build_956362597(),
				new SyntheticBeansProcessor$initRuntime_975230615(), new VertxHttpProcessor$initializeRouter_2005395277(),
				new SmallRyeReactiveMessagingProcessor$build1993896932(), new VertxHttpProcessor$finalizeRouter_617594651(),
				new VertxHttpProcessor$openSocket_2064782366());
		try {
			for (StartupTask step : steps) {
				step.deploy(context);
			}
		} catch (Throwable failure) {
			LOGGER.severe("Startup failed in " + context.getCurrentBuildStepName());
			// Runs the shutdown tasks that the steps finished so far registered, before the
			// failure is rethrown.
			context.close();
			// Rethrown as caught without a throws clause, which Java allows because deploy
			// declares no checked exceptions.
			throw failure;
		}
		// Registered only after every step succeeded, since on failure the context was already
		// closed above.
		Runtime.getRuntime().addShutdownHook(new Thread(context::close));
	}
}
