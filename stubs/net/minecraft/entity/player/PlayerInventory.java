// Stand-in for Minecraft 1.14.4, not the game: the 36 main slots, the selected one of which is the
// main hand, then the off hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	/** The selected slot. */
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public ItemStack func_70301_a(int slot) {
		// Slot 36 is the off hand here; in the game index 36 is an armor slot.
		return slot < field_70462_a.size() ? field_70462_a.get(slot) : field_184439_c.get(slot - field_70462_a.size());
	}

	public void func_184437_d(ItemStack stack) {
		field_70462_a.replaceAll(held -> held == stack ? ItemStack.field_190927_a : held);
		field_184439_c.replaceAll(held -> held == stack ? ItemStack.field_190927_a : held);
	}
}
