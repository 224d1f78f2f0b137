package io.quarkus.vertx.http.runtime;

// Stand-in for the framework's runtime HTTP configuration: quarkus.http.host and quarkus.http.port.
public class HttpConfiguration {
	public String host;
	public int port;
}
