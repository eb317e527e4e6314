// Stand-in for Minecraft 1.14.4, not the game: what holds the entity renderers.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
