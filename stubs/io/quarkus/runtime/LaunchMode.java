package io.quarkus.runtime;

// Stand-in for the framework's launch mode.
public enum LaunchMode {
	NORMAL
}
