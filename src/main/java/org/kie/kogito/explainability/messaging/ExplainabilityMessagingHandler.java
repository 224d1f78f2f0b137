/*
 * handleMessage parses a JSON request and calls explain, which sends a prediction of the full
 * inputs plus one per input with that input set to 0, all at once. explain turns the answers into
 * per-output, per-input differences. The success or failure result is encoded and submitted to
 * eventPublisher, which getEventPublisher exposes as a Reactive Streams publisher, and the message
 * is acked only after that. All predictions share one lazily made HttpClient.
 */
package org.kie.kogito.explainability.messaging;

import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpClient;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.RequestOptions;
import io.vertx.core.json.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.SubmissionPublisher;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import javax.inject.Inject;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.reactivestreams.FlowAdapters;
import org.reactivestreams.Publisher;

/**
 * Takes explanation requests from the request channel, explains each decision by occlusion against
 * the model at its serviceUrl, and publishes the result on the result channel.
 */
public class ExplainabilityMessagingHandler {
	private static final Logger LOGGER = Logger.getLogger(ExplainabilityMessagingHandler.class.getName());
	/**
	 * submit blocks while a subscriber's buffer is full, and an item submitted before anyone
	 * subscribes reaches nobody.
	 */
	private final SubmissionPublisher<String> eventPublisher = new SubmissionPublisher<>();
	/**
	 * Made on the first predict call, since the injected vertx field is only set after
	 * construction.
	 */
	private HttpClient client;

	@Inject
	Vertx vertx;

	public Publisher<String> getEventPublisher() {
		return FlowAdapters.toPublisher(eventPublisher);
	}

	public CompletionStage<Void> handleMessage(Message<String> message) {
		String executionId;
		String serviceUrl;
		JsonObject inputs;
		try {
			JsonObject request = new JsonObject(message.getPayload());
			executionId = Objects.requireNonNull(request.getString("executionId"));
			serviceUrl = Objects.requireNonNull(request.getString("serviceUrl"));
			inputs = Objects.requireNonNull(request.getJsonObject("inputs"));
		} catch (RuntimeException e) {
			LOGGER.warning("Not an explanation request: " + message.getPayload());
			return message.ack();
		}
		// A failed prediction becomes a FAILED result carrying the failure's message rather than a
		// failed stage, so each valid request yields one published result.
		return explain(serviceUrl, inputs)
				.map(saliencies -> new JsonObject().put("executionId", executionId).put("status", "SUCCEEDED").put("saliencies", saliencies))
				.otherwise(failure -> new JsonObject().put("executionId", executionId).put("status", "FAILED").put("statusDetails", failure.getMessage()))
				.toCompletionStage().thenCompose(result -> {
					eventPublisher.submit(result.encode());
					// The ack follows submit, so an acked message has already had its result
					// handed to the publisher.
					return message.ack();
				});
	}

	// The saliency of input i for output o is o(inputs) - o(inputs with i = 0).
	private Future<JsonObject> explain(String serviceUrl, JsonObject inputs) {
		// Fixes the order of the names, so occluded.get(i) is the prediction with names.get(i) set
		// to 0.
		List<String> names = new ArrayList<>(inputs.fieldNames());
		Future<JsonObject> outputs = predict(serviceUrl, inputs);
		// All n+1 requests start at once, and copy keeps the original inputs unchanged: {a:2,b:3}
		// sends {a:2,b:3}, {a:0,b:3} and {a:2,b:0}.
		List<Future<JsonObject>> occluded = names.stream().map(name -> predict(serviceUrl, inputs.copy().put(name, 0))).collect(Collectors.toList());
		// Fails as soon as any prediction fails, which handleMessage turns into FAILED.
		return Future.all(outputs, Future.all(occluded)).map(done -> {
			JsonObject saliencies = new JsonObject();
			// Each output must be numeric in every answer; a missing or non-number value throws
			// inside map, which fails the future and so gives a FAILED result.
			for (String output : outputs.result().fieldNames()) {
				JsonObject perInput = new JsonObject();
				for (int i = 0; i < names.size(); i++) {
					// For example, a score of 8 for {a:2,b:3} and 6 for {a:0,b:3} gives a the
					// saliency 8 - 6 = 2.0.
					perInput.put(names.get(i), outputs.result().getDouble(output) - occluded.get(i).result().getDouble(output));
				}
				saliencies.put(output, perInput);
			}
			return saliencies;
		});
	}

	private Future<JsonObject> predict(String serviceUrl, JsonObject inputs) {
		if (client == null) {
			client = vertx.createHttpClient();
		}
		return client.request(new RequestOptions().setMethod(HttpMethod.POST).setAbsoluteURI(serviceUrl))
				.compose(request -> request.putHeader("Content-Type", "application/json").send(inputs.toBuffer()))
				.compose(response -> response.statusCode() / 100 == 2 ? response.body()
						: Future.failedFuture("The model at " + serviceUrl + " answered " + response.statusCode()))
				.map(Buffer::toJsonObject);
	}
}
