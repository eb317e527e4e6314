// Stand-in for Minecraft 1.14.4, not the game.
package net.minecraft.enchantment;

public class Enchantment {
}
