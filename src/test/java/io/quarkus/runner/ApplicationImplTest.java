/*
 * start runs once for the class: it picks a free port, sets the port and CORS system properties,
 * pipes standard input, captures standard output and calls main, so all tests share one running
 * service. The tests cover the health paths and their redirects, a CORS preflight, and end-to-end
 * explanations against a model server on another free port.
 */
package io.quarkus.runner;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.DecisionModel;

/**
 * Starts the service once, as its users do, on a free port, with standard input and output as its
 * request and result channels.
 */
class ApplicationImplTest {
	/**
	 * Collects everything the service prints, one result JSON per line, for all tests.
	 */
	private static final ByteArrayOutputStream results = new ByteArrayOutputStream();
	private static final HttpClient http = HttpClient.newHttpClient();
	/**
	 * Each line written here reaches the service's standard input as one request.
	 */
	private static PipedOutputStream requests;
	private static int port;

	@BeforeAll
	static void start() throws IOException {
		port = freePort();
		// Set before main because Config reads the system properties only once, in its static
		// initializer.
		System.setProperty("quarkus.http.port", String.valueOf(port));
		System.setProperty("quarkus.http.cors", "true");
		requests = new PipedOutputStream();
		// Both streams are replaced before main so that the service's message channels use them.
		System.setIn(new PipedInputStream(requests));
		System.setOut(new PrintStream(results, true, UTF_8));
		ApplicationImpl.main(new String[0]);
	}

	@Test
	void healthPathsAnswerUpAndTheirOldPathsRedirect() throws Exception {
		for (String path : List.of("/health", "/health/live", "/health/ready", "/health/group", "/health/well")) {
			HttpResponse<String> health = send(HttpRequest.newBuilder(uri("/q" + path)));
			assertEquals(200, health.statusCode(), path);
			// Expects no checks at all, so the body must be exactly status UP with an empty checks
			// array.
			assertEquals(new JsonObject().put("status", "UP").put("checks", new JsonArray()), new JsonObject(health.body()));
			// java.net.http.HttpClient does not follow redirects by default, so the 301 itself
			// comes back.
			HttpResponse<String> redirect = send(HttpRequest.newBuilder(uri(path)));
			assertEquals(301, redirect.statusCode(), path);
			assertEquals("/q" + path, redirect.headers().firstValue("Location").orElse(null));
		}
	}

	@Test
	void corsPreflightIsAllowed() throws Exception {
		// OPTIONS with Origin and Access-Control-Request-Method is a CORS preflight, which gets an
		// allow-origin header because start set quarkus.http.cors to true.
		HttpResponse<String> preflight = send(HttpRequest.newBuilder(uri("/q/health")).method("OPTIONS", HttpRequest.BodyPublishers.noBody())
				.header("Origin", "http://example.org").header("Access-Control-Request-Method", "GET"));
		assertTrue(preflight.headers().firstValue("Access-Control-Allow-Origin").isPresent());
	}

	@Test
	void explanationRequestsGetTheirResultsAndMalformedLinesNone() throws Exception {
		int modelPort = freePort();
		DecisionModel.main(new String[] { String.valueOf(modelPort) });
		String model = "http://localhost:" + modelPort + "/";
		// Holds two valid requests, one malformed line that must yield no result, and e3 aimed at
		// a port nothing listens on. The trailing empty string ends the text with a newline, so e3
		// is read as a complete line.
		requests.write(String.join("\n", request("e1", model, "{\"income\":5000,\"debt\":1000}"), "not a request",
				request("e2", model, "{\"a\":2,\"b\":3}"), request("e3", "http://localhost:" + freePort() + "/", "{\"a\":2}"), "").getBytes(UTF_8));
		requests.flush();
		Map<String, JsonObject> byExecutionId = new HashMap<>();
		// Polls every 50 ms for up to 10 s until three distinct execution ids appear, and each
		// pass reparses all output so far.
		for (long deadline = System.currentTimeMillis() + 10_000; byExecutionId.size() < 3 && System.currentTimeMillis() < deadline; Thread.sleep(50)) {
			results.toString(UTF_8).lines().map(JsonObject::new).forEach(result -> byExecutionId.put(result.getString("executionId"), result));
		}
		// A saliency of 5000.0 means that setting income to 0 lowers the score by 5000.
		assertEquals(new JsonObject("{\"executionId\":\"e1\",\"status\":\"SUCCEEDED\",\"saliencies\":{\"score\":{\"income\":5000.0,\"debt\":2000.0}}}"),
				byExecutionId.get("e1"));
		assertEquals(new JsonObject("{\"executionId\":\"e2\",\"status\":\"SUCCEEDED\",\"saliencies\":{\"score\":{\"a\":2.0,\"b\":6.0}}}"),
				byExecutionId.get("e2"));
		assertEquals("FAILED", byExecutionId.get("e3").getString("status"));
		// Exactly three lines, since the malformed request produced none.
		assertEquals(3, results.toString(UTF_8).lines().count());
	}

	private static String request(String executionId, String serviceUrl, String inputs) {
		return new JsonObject().put("executionId", executionId).put("serviceUrl", serviceUrl).put("inputs", new JsonObject(inputs)).encode();
	}

	private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
		return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	private static URI uri(String path) {
		return URI.create("http://localhost:" + port + path);
	}

	/**
	 * Port 0 lets the OS choose a free port, and the socket is closed again so that the service or
	 * the model can bind it.
	 */
	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
