package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.smallrye.reactive.messaging.Invoker;
import io.smallrye.reactive.messaging.Shape;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

// Stand-in for the framework's messaging recorder and broker: a publisher's payloads go to standard
// output, one line each, and a subscriber gets the lines of standard input, one message each.
public class SmallRyeReactiveMessagingRecorder {
	private static final Logger LOGGER = Logger.getLogger(SmallRyeReactiveMessagingRecorder.class.getName());

	public void registerMediators(List<QuarkusMediatorConfiguration> configurations, BeanContainer container) throws ReflectiveOperationException {
		for (QuarkusMediatorConfiguration configuration : configurations) {
			Constructor<?> constructor = configuration.getInvokerClass().getConstructors()[0];
			Invoker invoker = (Invoker) constructor.newInstance(container.instance(constructor.getParameterTypes()[0]));
			// Only the PUBLISHER and SUBSCRIBER shapes are wired, to standard output and input,
			// whatever the channel names; other shapes are silently skipped, whereas SmallRye
			// Reactive Messaging builds a mediator for each.
			if (configuration.getShape() == Shape.PUBLISHER) {
				((Publisher<?>) invoker.invoke()).subscribe(new StandardOutputSubscriber());
			} else if (configuration.getShape() == Shape.SUBSCRIBER) {
				Thread reader = new Thread(() -> readStandardInput(invoker), configuration.getIncoming().toString());
				reader.setDaemon(true);
				reader.start();
			}
		}
	}

	// Reads the next line once the message before it is processed.
	private static void readStandardInput(Invoker invoker) {
		new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().forEach(line -> {
			try {
				((CompletionStage<?>) invoker.invoke(Message.of(line))).toCompletableFuture().join();
			} catch (RuntimeException e) {
				LOGGER.log(Level.WARNING, "Message not processed: " + line, e);
			}
		});
	}

	private static class StandardOutputSubscriber implements Subscriber<Object> {
		@Override
		public void onSubscribe(Subscription subscription) {
			subscription.request(Long.MAX_VALUE);
		}

		@Override
		public void onNext(Object payload) {
			System.out.println(payload);
		}

		@Override
		public void onError(Throwable failure) {
			LOGGER.log(Level.SEVERE, "Result channel failed", failure);
		}

		@Override
		public void onComplete() {
		}
	}
}
