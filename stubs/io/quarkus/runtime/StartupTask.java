package io.quarkus.runtime;

// Stand-in for the framework's startup task: one startup step.
public interface StartupTask {
	void deploy(StartupContext context);
}
