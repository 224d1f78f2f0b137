package io.quarkus.runtime.shutdown;

import java.time.Duration;
import java.util.Optional;

// Stand-in for the framework's shutdown configuration: quarkus.shutdown.timeout.
public class ShutdownConfig {
	public Optional<Duration> timeout = Optional.empty();
}
