// Stand-in for Minecraft's Button (and its builder): a rectangle that calls its OnPress when a click lands inside.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	private final OnPress onPress;
	private int x;
	private int y;
	private int width;
	private int height;

	private Button(OnPress onPress) {
		this.onPress = onPress;
	}

	/**
	 * The message is dropped here; the game's button keeps it as its label.
	 */
	public static Button builder(Component message, OnPress onPress) {
		return new Button(onPress);
	}

	public Button bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}

	public Button build() {
		return this;
	}

	public void setAlpha(float alpha) {
		// Nothing draws widgets here, so there is no alpha to keep.
	}

	public boolean mouseClicked(double mouseX, double mouseY) {
		boolean inside = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
		if (inside) {
			this.onPress.onPress(this);
		}
		return inside;
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
