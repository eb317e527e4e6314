// Stand-in for Minecraft 1.14.4, not the game: a block, as far as an item stack can be made of it.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final Item item = new Item(new Item.Properties());

	@Override
	public Item func_199767_j() {
		// Each block makes a fresh, unregistered item here; the game gives the block's registered
		// item, or air.
		return item;
	}
}
