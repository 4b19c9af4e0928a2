// Stand-in for the game client: its font, its window size and the screen shown.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	public final Font font = new Font();
	public Screen screen;
	private final int width;
	private final int height;

	public Minecraft(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		// A null screen stays null here; the game may show its title screen instead.
		if (screen != null) {
			screen.init(this, this.width, this.height);
		}
	}
}
