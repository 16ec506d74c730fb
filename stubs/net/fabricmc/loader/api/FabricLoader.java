// Stand-in for Fabric Loader: the config folder, config/ here.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public final class FabricLoader {

	/**
	 * A new instance each call; Fabric Loader returns one shared instance.
	 */
	public static FabricLoader getInstance() {
		return new FabricLoader();
	}

	public Path getConfigDir() {
		File dir = new File("config");
		dir.mkdirs();
		return dir.toPath();
	}
}
