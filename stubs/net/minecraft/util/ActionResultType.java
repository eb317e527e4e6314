// Stand-in for Minecraft 1.14.4, not the game.
package net.minecraft.util;

public enum ActionResultType {
	/**
	 * The game also has FAIL.
	 */
	SUCCESS, PASS
}
