// Stand-in for Minecraft's GuiGraphicsExtractor: not a renderer; each call adds one line of text to a list.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
	public final List<String> lines = new ArrayList<>();

	public void fill(int x1, int y1, int x2, int y2, int color) {
		this.lines.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color));
	}

	public void text(Font font, Component text, int x, int y, int color) {
		this.lines.add(String.format("text %d,%d #%08X %s", x, y, color, text.getString()));
	}

	/**
	 * The x is recorded as given, not shifted left by half the text's width as Minecraft's centred
	 * text is.
	 */
	public void centeredText(Font font, Component text, int x, int y, int color) {
		this.lines.add(String.format("centeredText %d,%d #%08X %s", x, y, color, text.getString()));
	}

	public void fakeItem(ItemStack stack, int x, int y) {
		this.lines.add(String.format("item %d,%d %s", x, y, stack.getItem()));
	}
}
