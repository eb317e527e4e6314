// Stand-in for Minecraft 1.14.4, not the game: the game's enchantments that the mod uses.
package net.minecraft.enchantment;

public class Enchantments {
	public static final Enchantment field_185312_x = new Enchantment();
}
