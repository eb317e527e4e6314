// Stand-in for Minecraft 1.14.4, not the game: the server's world.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld() {
		super(false);
	}

	/**
	 * Returns the count asked for, where the game returns how many players it sent the particles
	 * to.
	 */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		log.add("particle " + type + " x" + count + " at " + x + "," + y + "," + z);
		return count;
	}
}
