// Stand-in for Minecraft 1.14.4, not the game: a tab of the creative inventory.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78037_j = new ItemGroup();
}
