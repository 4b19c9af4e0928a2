// The host's part, as the Quilt loader plays it: starts the mod through the entrypoints that
// quilt.mod.json names, then prints the config file that results.
package mta2;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonParser;

import org.quiltmc.loader.api.QuiltLoader;

public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws Exception {
		start();
		Path configFile = QuiltLoader.getConfigDir().resolve(Mta2.MOD_ID + ".properties");
		System.out.println(configFile + ":");
		System.out.print(Files.readString(configFile));
	}

	/** Runs the main, then the client entrypoint, each a static "Class::method" as the manifest names it. */
	static void start() throws Exception {
		for (String name : new String[] {"main", "client"}) {
			String[] reference = entrypoint(name).split("::");
			Class.forName(reference[0]).getMethod(reference[1]).invoke(null);
		}
	}

	/** Reads one entrypoint of the mod's manifest on the classpath, as the loader does. */
	static String entrypoint(String name) throws Exception {
		try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/quilt.mod.json"), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("quilt_loader")
					.getAsJsonObject("entrypoints").get(name).getAsString();
		}
	}
}
