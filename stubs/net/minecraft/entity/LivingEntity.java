// Stand-in for Minecraft 1.14.4 with Forge, not the game: a living entity, with the item it is
// using and the arrows stuck in it.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private Hand activeHand;
	private ItemStack activeStack = ItemStack.field_190927_a;
	private int useCount;
	private int arrowCount;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	/**
	 * In this stub this always gives the empty stack, unlike the game, which gives the item in
	 * that hand.
	 */
	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeStack.func_190926_b()) {
			activeHand = hand;
			activeStack = stack;
			useCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_184597_cx() {
		if (!activeStack.func_190926_b())
			activeStack.func_77973_b().func_77615_a(activeStack, field_70170_p, this, useCount);
		activeHand = null;
		activeStack = ItemStack.field_190927_a;
		useCount = 0;
	}

	public void func_213334_d(Hand hand) {
		field_70170_p.log.add("break animation " + hand);
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!activeStack.func_190926_b()) {
			activeStack.func_77973_b().onUsingTick(activeStack, this, useCount);
			useCount--;
		}
	}
}
