package io.quarkus.vertx.core.runtime.config;

// Stand-in for the framework's Vert.x configuration: Vert.x runs with its defaults here.
public class VertxConfiguration {
}
