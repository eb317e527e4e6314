// Stand-in for Forge, not Forge: a registry of one kind of thing, by name.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	V getValue(ResourceLocation name);

	Set<ResourceLocation> getKeys();
}
