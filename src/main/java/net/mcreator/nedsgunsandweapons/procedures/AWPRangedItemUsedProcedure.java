/*
 * Reads the shooter and the stack from the dependency map. A player gets the cooldown on the
 * stack's item, so every stack of that gun waits; any other shooter is left alone.
 */
package net.mcreator.nedsgunsandweapons.procedures;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class AWPRangedItemUsedProcedure {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// the AWP cools down for 30 ticks after a shot
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 30);
	}
}
