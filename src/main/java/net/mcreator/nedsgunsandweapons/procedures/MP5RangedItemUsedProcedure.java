/*
 * Reads the shooter and world from the dependency map. On a ServerWorld only, it spawns five
 * particles at the shooter's position, with a 0.1 offset on each axis and zero speed. On any other
 * world nothing happens.
 */
package net.mcreator.nedsgunsandweapons.procedures;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MP5RangedItemUsedProcedure {
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// a puff of smoke at the shooter
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 5, 0.1, 0.1, 0.1, 0);
	}
}
