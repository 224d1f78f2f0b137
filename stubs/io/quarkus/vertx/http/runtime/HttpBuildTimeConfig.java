package io.quarkus.vertx.http.runtime;

// Stand-in for the framework's build-time HTTP configuration: quarkus.http.cors.
public class HttpBuildTimeConfig {
	public boolean corsEnabled;
}
