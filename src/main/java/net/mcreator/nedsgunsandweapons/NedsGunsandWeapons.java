/*
 * Serves as the object the game builds for the mod. Building it first runs
 * NedsGunsandWeaponsElements, which finds, sorts and prepares the elements. The constructor then
 * puts this object on the mod event bus, so the handlers below receive the registry and setup
 * events. Each registry handler drains one collection that the elements filled. Common setup is
 * passed on to every element in their sort order.
 */
package net.mcreator.nedsgunsandweapons;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that the game constructs. It makes the mod's elements and hands what they supply to the
 * game's registries.
 */
@Mod("nedsgunsandweapons")
public class NedsGunsandWeapons {
	/**
	 * This is built during field initialization, before the constructor body runs, so every
	 * element exists and has filled its suppliers before the bus can deliver any event.
	 */
	public final NedsGunsandWeaponsElements elements = new NedsGunsandWeaponsElements();

	public NedsGunsandWeapons() {
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called only here, at registration, so an element can make or fetch its
		// item as late as this.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// The map key becomes the sound's registry name; it is the same location the sound was
		// built with.
		elements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}
}
