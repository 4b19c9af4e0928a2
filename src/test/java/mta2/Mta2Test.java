package mta2;

import static org.junit.jupiter.api.Assertions.*;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

import mta2.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mta2Test {
	@TempDir
	Path configDir;
	final Screen modList = new Screen(Component.empty()) {
	};

	@BeforeEach
	void newGame() {
		// Each test is a new game: an empty config folder, and the switches as a new process holds them.
		System.setProperty("loader.configDir", this.configDir.toString());
		// The switches are static and keep the last test's values, so each test sets them back to
		// on.
		ModConfig.isTreeEnabled = ModConfig.isOreEnabled = ModConfig.isShovelEnabled = true;
	}

	@Test
	void startCreatesTheConfigWithAllFeaturesOn() throws Exception {
		Example.start();
		assertSaved(true, true, true);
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
		// Only shovel_enabled was flipped, yet all three keys are written: tree and ore as loaded,
		// shovel now off.
		assertSaved(false, false, false);
	}

	// On the 427 x 240 window of Example.openSettings, the cards span y 60-88, 100-128 and 140-168.
	@Test
	void aClickOnACardFlipsItsOwnSwitchOnly() throws Exception {
		Screen screen = Example.openSettings(this.modList).screen;
		// x 200 lies inside every card, so only y decides which switch flips.
		screen.mouseClicked(200, 70);
		assertSaved(false, true, true);
		screen.mouseClicked(200, 110);
		assertSaved(false, false, true);
		screen.mouseClicked(200, 150);
		assertSaved(false, false, false);
		// y 94 falls in the gap between the first two cards (88-100), so nothing changes.
		screen.mouseClicked(200, 94);
		assertSaved(false, false, false);
	}

	@Test
	void aKnobStandsRightWhenOnAndLeftWhenOff() throws Exception {
		ModConfig.isOreEnabled = false;
		GuiGraphicsExtractor context = new GuiGraphicsExtractor();
		Example.openSettings(this.modList).screen.extractRenderState(context, 0, 0, 0);
		// Each switch spans x 298-336; its knob is 14 wide.
		assertTrue(context.lines.contains("fill 320,72 334,86 #FFFFFFFF"));
		assertTrue(context.lines.contains("fill 300,112 314,126 #FFFFFFFF"));
		assertTrue(context.lines.contains("fill 320,152 334,166 #FFFFFFFF"));
	}

	@Test
	void applyAndReturnSavesAndShowsTheParentAgain() throws Exception {
		Minecraft minecraft = Example.openSettings(this.modList);
		// Set directly, not toggled, so nothing is saved until Apply & Return is clicked.
		ModConfig.isShovelEnabled = false;
		// x 213 is the middle of the 427-wide window, where Apply & Return sits.
		minecraft.screen.mouseClicked(213, 205);
		assertSame(this.modList, minecraft.screen);
		assertSaved(true, true, false);
	}

	private void assertSaved(boolean tree, boolean ore, boolean shovel) throws Exception {
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(this.configDir.resolve("veinminer.properties"))) {
			properties.load(reader);
		}
		// The whole file must match, so any extra or missing key fails the test.
		assertEquals(Map.of("tree_enabled", "" + tree, "ore_enabled", "" + ore, "shovel_enabled", "" + shovel), properties);
	}
}
