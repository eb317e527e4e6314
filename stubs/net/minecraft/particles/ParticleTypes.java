// Stand-in for Minecraft 1.14.4, not the game: the game's particles that the mod uses.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = new BasicParticleType("smoke");
}
