/*
 * Lazily created singleton holding the process-wide debug flag, which SYSDK.setDebug writes; it is
 * false until set.
 */
package com.s.core.config;

public final class CoreConfig {

	private static CoreConfig instance;
	private boolean debug;

	private CoreConfig() {
	}

	public static CoreConfig getInstance() {
		if (instance == null)
			instance = new CoreConfig();
		return instance;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}
}
