// Stand-in for Minecraft's Items: the three tools that the settings screen shows.
package net.minecraft.world.item;

public final class Items {
	public static final Item IRON_AXE = new Item("iron_axe");
	public static final Item IRON_PICKAXE = new Item("iron_pickaxe");
	public static final Item IRON_SHOVEL = new Item("iron_shovel");

	private Items() {
	}
}
