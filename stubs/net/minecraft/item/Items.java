// Stand-in for Minecraft 1.14.4, not the game: the game's items that the mod uses.
package net.minecraft.item;

public class Items {
	public static final Item field_151042_j = new Item(new Item.Properties());
	public static final Item field_191525_da = new Item(new Item.Properties());
}
