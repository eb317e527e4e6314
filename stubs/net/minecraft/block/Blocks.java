// Stand-in for Minecraft 1.14.4, not the game: the game's blocks that the mod uses.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150371_ca = new Block();
}
