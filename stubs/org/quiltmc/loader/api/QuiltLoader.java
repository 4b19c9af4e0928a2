// Stand-in for the Quilt loader's QuiltLoader: the config folder only.
package org.quiltmc.loader.api;

import java.nio.file.Path;

public final class QuiltLoader {
	private QuiltLoader() {
	}

	public static Path getConfigDir() {
		return Path.of(System.getProperty("loader.configDir", "config"));
	}
}
