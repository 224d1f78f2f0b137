package standin;

import com.sun.net.httpserver.HttpServer;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.json.JsonObject;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

// Stand-in for the decision model that explanation requests name: answers a POSTed JSON object of
// numeric inputs with {"score": the weighted sum of the inputs, the i-th one weighted i}, or 400.
// Start it with the port to listen on: java -cp target/explainability-service-runner.jar standin.DecisionModel 8081
public class DecisionModel {
	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			int status = 200;
			byte[] body;
			try {
				JsonObject inputs = new JsonObject(Buffer.buffer(exchange.getRequestBody().readAllBytes()));
				double score = 0;
				int weight = 0;
				for (String name : inputs.fieldNames()) {
					score += ++weight * inputs.getDouble(name);
				}
				body = new JsonObject().put("score", score).toBuffer().getBytes();
			} catch (RuntimeException e) {
				status = 400;
				body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
			}
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
}
