/*
 * Shows a settings panel with three on/off rows for the tree, ore and shovel features plus a
 * return button, all painted by hand each frame. Clicks are caught by fully transparent vanilla
 * buttons that init places over the painted areas. Their callbacks flip the matching config flag,
 * which the next frame's drawing reads back to choose colors and knob position. Panel geometry is
 * computed separately in init and in the render method, so the two must stay in step. Closing
 * saves the config and returns to the screen that opened this one.
 */
package mta2.gui;

import mta2.config.ModConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ModSettingsScreen extends Screen {
	/**
	 * Screen shown again when this one closes.
	 */
	private final Screen parent;

	public ModSettingsScreen(Screen parent) {
		super(Component.literal("VeinMiner Settings"));
		this.parent = parent;
	}

	@Override
	protected void init() {
		int cx = this.width / 2;
		int cy = this.height / 2;

		// Позиции кнопок-переключателей
		int panelWidth = 300;
		int panelHeight = 220;
		int px = cx - panelWidth / 2;
		// Centers a 300x220 panel; on a 640x360 GUI, px = 320 - 150 = 170 and py = 180 - 110 = 70.
		int py = cy - panelHeight / 2;

		// Invisible toggle wrapper for Tree
		Button btnTree = Button.builder(Component.empty(), b -> {
			ModConfig.toggleTreeEnabled();
		}).bounds(px + 20, py + 50, 260, 28).build();
		btnTree.setAlpha(0.0f); // Полностью прозрачная кнопка для клика
		this.addRenderableWidget(btnTree);

		// Invisible toggle wrapper for Ore
		Button btnOre = Button.builder(Component.empty(), b -> {
			ModConfig.toggleOreEnabled();
		}).bounds(px + 20, py + 90, 260, 28).build();
		btnOre.setAlpha(0.0f);
		this.addRenderableWidget(btnOre);

		// Invisible toggle wrapper for Shovel
		Button btnShovel = Button.builder(Component.empty(), b -> {
			ModConfig.toggleShovelEnabled();
		}).bounds(px + 20, py + 130, 260, 28).build();
		btnShovel.setAlpha(0.0f);
		this.addRenderableWidget(btnShovel);

		// Done button
		Button btnDone = Button.builder(Component.empty(), b -> {
			onClose();
		}).bounds(cx - 70, py + panelHeight - 35, 140, 25).build();
		btnDone.setAlpha(0.0f);
		this.addRenderableWidget(btnDone);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
		super.extractRenderState(context, mouseX, mouseY, delta);
		int cx = this.width / 2;
		int cy = this.height / 2;

		// These numbers repeat init's; changing one copy without the other leaves clicks and
		// visuals misaligned.
		int panelWidth = 300;
		int panelHeight = 220;
		int px = cx - panelWidth / 2;
		int py = cy - panelHeight / 2;

		// Рисуем затемняющий фон на весь экран
		context.fill(0, 0, this.width, this.height, 0x66000000);

		// Основная панель с тёмным фоном
		context.fill(px, py, px + panelWidth, py + panelHeight, 0xEE121212);

		// Разделительная линия под заголовком
		context.fill(px, py + 40, px + panelWidth, py + 41, 0xFF333333);

		// Заголовок жирным шрифтом
		context.centeredText(this.font, Component.literal("§lV E I N M I N E R   P A N E L"), cx, py + 16, 0xFFFFFFFF);

		// Рисуем карточки/карточные кнопки с настройками (Self-styled toggles)
		drawToggle(context, new ItemStack(Items.IRON_AXE), "Tree Feller", "Break full trees instantly", px + 25, py + 55, ModConfig.isTreeEnabled, mouseX, mouseY);
		// Rows are 40 pixels apart, at py+55, py+95 and py+135, each 5 below the top of its click
		// button.
		drawToggle(context, new ItemStack(Items.IRON_PICKAXE), "Vein Miner", "Mine connected ores at once", px + 25, py + 95, ModConfig.isOreEnabled, mouseX, mouseY);
		drawToggle(context, new ItemStack(Items.IRON_SHOVEL), "Shovel 1x3", "Dig 3 blocks in a straight line", px + 25, py + 135, ModConfig.isShovelEnabled, mouseX, mouseY);

		// Кнопка "Готово" (стилизованная)
		boolean hoverDone = mouseX >= cx - 70 && mouseX <= cx + 70 && mouseY >= py + panelHeight - 35 && mouseY <= py + panelHeight - 10;
		// Turns the fill brighter green while the cursor is over the same rectangle the return
		// button occupies.
		int doneBg = hoverDone ? 0xFF00C16C : 0xFF009C5A;
		context.fill(cx - 70, py + panelHeight - 35, cx + 70, py + panelHeight - 10, doneBg);
		context.centeredText(this.font, Component.literal("§lApply & Return"), cx, py + panelHeight - 27, 0xFFFFFFFF);
	}

	/**
	 * Paints one row: the item icon, a bold title, grey description text and a switch whose color
	 * and knob position follow state. It only draws; the click handling lives in the matching
	 * button from init.
	 */
	private void drawToggle(GuiGraphicsExtractor context, ItemStack icon, String title, String desc, int x, int y, boolean state, int mouseX, int mouseY) {
		// Иконка предмета
		context.fakeItem(icon, x, y + 2);

		// Текст
		int textX = x + 24;
		// The section-sign codes are Minecraft formatting: f white and l bold for the title, 7
		// grey for the description.
		context.text(this.font, Component.literal("§f§l" + title), textX, y, 0xFFFFFFFF);
		context.text(this.font, Component.literal("§7" + desc), textX, y + 14, 0xFFAAAAAA);

		// Современный переключатель
		int swX = x + 210;
		// The 38-wide track spans x+210 to x+248, inside the hover area that runs from x-5 to
		// x+260.
		int swY = y + 5;
		int swW = 38;
		int swH = 18;

		// Проверка hover
		boolean hoverSwitch = mouseX >= x - 5 && mouseX <= x + 260 && mouseY >= y - 5 && mouseY <= y + 25;

		// Цвета переключателя
		int bgCol = state ? (hoverSwitch ? 0xFF36C18B : 0xFF21A471) : (hoverSwitch ? 0xFF666666 : 0xFF4A4A4A);

		// Фон свитча
		context.fill(swX, swY, swX + swW, swY + swH, bgCol);

		// Кружок/полоса внутри (Knob)
		int knobX = state ? (swX + swW - 16) : (swX + 2);
		// The knob is 14 wide: when on it starts at swX+22, leaving 2 pixels before the track's
		// right end; when off it starts at swX+2.
		context.fill(knobX, swY + 2, knobX + 14, swY + swH - 2, 0xFFFFFFFF);
	}

	@Override
	public void onClose() {
		// The toggles have already saved, so this writes the file once more whenever the screen
		// closes, whether by Escape or by the return button.
		ModConfig.save();
		// With no client instance the screen is not switched, though the save above has still run.
		if (this.minecraft != null) {
			this.minecraft.setScreen(this.parent);
		}
	}
}
