/*
 * Keeps three feature switches in public static fields and persists them as a properties file in
 * the Quilt loader's config directory. load copies the file into the fields, or writes the current
 * values out when the file is absent. Each toggle flips one field and then saves all three at
 * once. The fields are shared mutable state that the settings screen reads directly every frame.
 */
package mta2.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import mta2.Mta2;

import org.quiltmc.loader.api.QuiltLoader;

public final class ModConfig {
	private static final String TREE_KEY = "tree_enabled";
	private static final String ORE_KEY = "ore_enabled";
	private static final String SHOVEL_KEY = "shovel_enabled";

	public static boolean isTreeEnabled = true;
	public static boolean isOreEnabled = true;
	public static boolean isShovelEnabled = true;
	/**
	 * Fixed at 64; neither load nor save touches it, so the file cannot change it.
	 */
	public static final int MAX_BLOCKS = 64;

	private ModConfig() {
	}

	public static void load() {
		Path configPath = getConfigPath();
		// On first run the fields still hold their initial true values, so those become the
		// written file.
		if (!Files.exists(configPath)) {
			save();
			return;
		}

		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(configPath)) {
			properties.load(reader);
			isTreeEnabled = readBoolean(properties, TREE_KEY, true);
			isOreEnabled = readBoolean(properties, ORE_KEY, true);
			isShovelEnabled = readBoolean(properties, SHOVEL_KEY, true);
		} catch (IOException exception) {
			Mta2.LOGGER.error("Failed to load config from {}", configPath, exception);
		}
	}

	public static void save() {
		Path configPath = getConfigPath();
		Properties properties = new Properties();
		properties.setProperty(TREE_KEY, Boolean.toString(isTreeEnabled));
		properties.setProperty(ORE_KEY, Boolean.toString(isOreEnabled));
		properties.setProperty(SHOVEL_KEY, Boolean.toString(isShovelEnabled));

		try {
			// The config directory may not exist yet, and the writer below would fail without it.
			Files.createDirectories(configPath.getParent());
			try (Writer writer = Files.newBufferedWriter(configPath)) {
				properties.store(writer, "VeinMiner settings");
			}
		} catch (IOException exception) {
			Mta2.LOGGER.error("Failed to save config to {}", configPath, exception);
		}
	}

	public static void toggleTreeEnabled() {
		isTreeEnabled = !isTreeEnabled;
		save();
	}

	public static void toggleOreEnabled() {
		isOreEnabled = !isOreEnabled;
		save();
	}

	public static void toggleShovelEnabled() {
		isShovelEnabled = !isShovelEnabled;
		save();
	}

	private static boolean readBoolean(Properties properties, String key, boolean fallbackValue) {
		String value = properties.getProperty(key);
		// A missing key yields the fallback; any present value other than a case-insensitive
		// "true", such as "yes", parses to false.
		return value == null ? fallbackValue : Boolean.parseBoolean(value);
	}

	private static Path getConfigPath() {
		// Resolves to veinminer.properties inside the loader's config directory.
		return QuiltLoader.getConfigDir().resolve(Mta2.MOD_ID + ".properties");
	}
}
