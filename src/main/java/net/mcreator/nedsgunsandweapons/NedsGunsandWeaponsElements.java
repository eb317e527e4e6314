/*
 * Collects the mod's elements and what they supply. The constructor fills the sound map first. It
 * then constructs every class in the scan data tagged with ModElement.Tag, through its public
 * constructor that takes this object. Next it sorts them by sortid and calls initElements on each,
 * and that is where elements add item and entity suppliers to the public lists. NedsGunsandWeapons
 * later drains these collections at registration and passes common setup to getElements().
 */
package net.mcreator.nedsgunsandweapons;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mod's elements, found by their tag in the game's annotation scan, and the items, entity types
 * and sounds that they supply.
 */
public class NedsGunsandWeaponsElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public NedsGunsandWeaponsElements() {
		// the sounds that the guns play
		for (String sound : new String[]{"gunshot", "gunshot2", "sniper_shot"})
			sounds.put(new ResourceLocation("nedsgunsandweapons", sound), new SoundEvent(new ResourceLocation("nedsgunsandweapons", sound)));
		try {
			// The scan data covers every mod file, so any class carrying the tag must have the
			// public constructor that takes NedsGunsandWeaponsElements, or loading fails.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(NedsGunsandWeaponsElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A lookup, access or constructor failure stops loading here as an unchecked
			// exception; no element is skipped.
			throw new RuntimeException(e);
		}
		// Elements are set up in their sort order, so their items register in that order too.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final NedsGunsandWeaponsElements elements;
		/**
		 * This is the element's place in the setup and registration order; lower values come
		 * first.
		 */
		protected final int sortid;

		public ModElement(NedsGunsandWeaponsElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the constructor, after sorting; an override adds its
		 * suppliers to elements.items and elements.entities here.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: for 1 against 3, 1 - 3 = -2, so 1 goes first. Equal ids give 0,
			// and Collections.sort is stable, so those keep their scan order.
			return sortid - other.sortid;
		}
	}
}
