// The host's part, as the Quilt loader, the game and Mod Menu play it: starts the mod, opens its
// settings screen from Mod Menu's list, clicks at each x,y argument and prints what is drawn.
package mta2;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.quiltmc.loader.api.QuiltLoader;

public final class Example {
	private Example() {
	}

	/**
	 * Each argument must be "x,y" in whole pixels; an argument without a comma throws
	 * ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
	 */
	public static void main(String[] args) throws Exception {
		start();
		Screen modList = new Screen(Component.literal("Mods")) {
		};
		Minecraft minecraft = openSettings(modList);
		// The first draw, with the mouse at 0,0, shows the screen before any click.
		draw(minecraft, modList, 0, 0);
		for (String click : args) {
			String[] xy = click.split(",");
			int x = Integer.parseInt(xy[0]);
			int y = Integer.parseInt(xy[1]);
			System.out.println("click " + x + "," + y);
			// The current screen is read again on each click, since Apply & Return puts Mod Menu's
			// list back in its place.
			minecraft.screen.mouseClicked(x, y);
			draw(minecraft, modList, x, y);
		}
		// Read only after every click, so this shows what the clicks saved.
		Path configFile = QuiltLoader.getConfigDir().resolve(Mta2.MOD_ID + ".properties");
		System.out.println(configFile + ":");
		System.out.print(Files.readString(configFile));
	}

	/** Runs the main, then the client entrypoint: each a static "Class::method". */
	static void start() throws Exception {
		// The main entrypoint runs before the client one.
		for (String name : new String[] {"main", "client"}) {
			String[] reference = entrypoint(name).split("::");
			// A reference without "::" throws, and invoke(null) needs a public static method that
			// takes no arguments.
			Class.forName(reference[0]).getMethod(reference[1]).invoke(null);
		}
	}

	/** Opens the modmenu entrypoint's screen over Mod Menu's list, on a 427 x 240 window. */
	static Minecraft openSettings(Screen modList) throws Exception {
		Minecraft minecraft = new Minecraft(427, 240);
		minecraft.setScreen(modList);
		// The modmenu entrypoint names a class with a public no-argument constructor.
		ModMenuApi modMenuApi = (ModMenuApi) Class.forName(entrypoint("modmenu")).getConstructor().newInstance();
		minecraft.setScreen(modMenuApi.getModConfigScreenFactory().create(modList));
		return minecraft;
	}

	static String entrypoint(String name) throws Exception {
		// A missing quilt.mod.json or entrypoint name ends in an exception, not a default.
		try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/quilt.mod.json"), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("quilt_loader")
					.getAsJsonObject("entrypoints").get(name).getAsString();
		}
	}

	private static void draw(Minecraft minecraft, Screen modList, int mouseX, int mouseY) {
		// Once Apply & Return has run, the list is the screen again and this prints only a note
		// for it.
		if (minecraft.screen == modList) {
			System.out.println("Mod Menu's list is back");
			return;
		}
		GuiGraphicsExtractor context = new GuiGraphicsExtractor();
		minecraft.screen.extractRenderState(context, mouseX, mouseY, 0);
		context.lines.forEach(System.out::println);
	}
}
