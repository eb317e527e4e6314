// Stand-in for Minecraft 1.14.4, not the game: a player, with the inventory, abilities and cooldowns,
// and the game's handling of a right-click.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final CooldownTracker cooldowns = new CooldownTracker();

	public PlayerEntity(World world) {
		// Null type here; the game gives every player the player entity type.
		super(null, world);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldowns;
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	/** Stand-in for the game's part of a right-click: nothing while the item cools down. */
	public void rightClick(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !cooldowns.func_185141_a(stack.func_77973_b()))
			stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldowns.func_185144_a();
	}
}
