package mta2;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import mta2.config.ModConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mta2Test {
	@TempDir
	Path configDir;

	@BeforeEach
	void newGame() {
		// Each test is a new game process: an empty config folder, and the switches as a new process holds them.
		System.setProperty("loader.configDir", this.configDir.toString());
		ModConfig.isTreeEnabled = ModConfig.isOreEnabled = ModConfig.isShovelEnabled = true;
	}

	@Test
	void startCreatesTheConfigWithAllFeaturesOn() throws Exception {
		Example.start();
		assertEquals(Map.of("tree_enabled", "true", "ore_enabled", "true", "shovel_enabled", "true"), saved(this.configDir));
	}

	@Test
	void configRules() throws Exception {
		// A saved switch is read back, a value other than "true" reads as off, an absent key stays on,
		// and reading leaves the file as it was.
		Path configFile = this.configDir.resolve("veinminer.properties");
		Files.writeString(configFile, "tree_enabled=false\nore_enabled=yes\n");
		ModConfig.load();
		assertFalse(ModConfig.isTreeEnabled);
		assertFalse(ModConfig.isOreEnabled);
		assertTrue(ModConfig.isShovelEnabled);
		assertEquals("tree_enabled=false\nore_enabled=yes\n", Files.readString(configFile));

		// A toggle flips its own switch and writes the whole file at once.
		ModConfig.toggleShovelEnabled();
		assertEquals(Map.of("tree_enabled", "false", "ore_enabled", "false", "shovel_enabled", "false"), saved(this.configDir));
	}

	static Properties saved(Path configDir) throws Exception {
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(configDir.resolve("veinminer.properties"))) {
			properties.load(reader);
		}
		return properties;
	}
}
