/*
 * Holds the configuration objects as static singletons and fills the HTTP host, port, CORS flag
 * and shutdown timeout in a static block. That block runs once, on first use of the class, so a
 * property changed after that has no effect.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.Optional;
import java.util.Properties;

/**
 * The configuration the startup steps read, filled once from application.properties with the
 * system properties over it.
 */
public class Config {
	public static final VertxConfiguration VertxConfiguration = new VertxConfiguration();
	public static final HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
	public static final HttpConfiguration HttpConfiguration = new HttpConfiguration();
	public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig = new io.quarkus.runtime.LiveReloadConfig();
	public static final ShutdownConfig ShutdownConfig = new ShutdownConfig();

	static {
		Properties properties = new Properties();
		try (InputStream in = Config.class.getResourceAsStream("/application.properties")) {
			// A missing application.properties is not an error, and the defaults below apply.
			if (in != null) {
				properties.load(in);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Copied after the file is loaded, so a system property replaces a file entry with the
		// same key: -Dquarkus.http.port=9090 wins over 8080 in the file.
		properties.putAll(System.getProperties());
		HttpConfiguration.host = properties.getProperty("quarkus.http.host", "0.0.0.0");
		// A non-numeric port throws NumberFormatException, which fails the class's initialization.
		HttpConfiguration.port = Integer.parseInt(properties.getProperty("quarkus.http.port", "8080"));
		// An absent key gives null, which parseBoolean turns into false, so only "true" in any
		// letter case enables CORS.
		HttpBuildTimeConfig.corsEnabled = Boolean.parseBoolean(properties.getProperty("quarkus.http.cors"));
		// Whole seconds only: "30" becomes 30 s, and an absent key leaves the timeout empty.
		ShutdownConfig.timeout = Optional.ofNullable(properties.getProperty("quarkus.shutdown.timeout")).map(seconds -> Duration.ofSeconds(Long.parseLong(seconds)));
	}
}
