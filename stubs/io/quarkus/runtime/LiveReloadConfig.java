package io.quarkus.runtime;

// Stand-in for the framework's live reload configuration, which a normal launch doesn't use.
public class LiveReloadConfig {
}
