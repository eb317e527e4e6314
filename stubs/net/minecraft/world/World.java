// Stand-in for Minecraft 1.14.4, not the game: a world of flat ground that keeps and ticks its
// entities and writes down what is heard and seen in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	/** Whether this is a client's world. */
	public final boolean field_72995_K;
	/** Stand-in: the height of the ground. */
	public double groundY;
	public final List<Entity> entities = new ArrayList<>();
	/** Stand-in: the sounds played, the particles and the animations, in order. */
	public final List<String> log = new ArrayList<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	/**
	 * Only records the sound; the player, category, volume and pitch are ignored.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		log.add("sound " + sound.getRegistryName() + " at " + x + "," + y + "," + z);
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/** Stand-in: one tick of every entity; the removed ones are dropped. */
	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities.removeIf(entity -> entity.field_70128_L);
	}
}
