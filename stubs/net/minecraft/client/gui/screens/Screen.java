// Stand-in for Minecraft's Screen: laid out by the host, holds its widgets and hands clicks to them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	private final List<Button> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		this.widgets.clear();
		init();
	}

	protected void init() {
	}

	protected Button addRenderableWidget(Button widget) {
		this.widgets.add(widget);
		return widget;
	}

	public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
	}

	/** The first widget under the click takes it. */
	public boolean mouseClicked(double mouseX, double mouseY) {
		// Unlike Minecraft's Screen, the widget that takes the click is not made the focused one;
		// anyMatch only stops at it.
		return this.widgets.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY));
	}

	public void onClose() {
		this.minecraft.setScreen(null);
	}
}
