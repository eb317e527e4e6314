// Stand-in for Minecraft 1.14.4, not the game: draws an entity as a flat sprite of an item stack.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.ItemStack;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;

	public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) {
		super(manager);
		this.itemRenderer = itemRenderer;
	}

	/** Stand-in for drawing: the stack that is drawn for the entity. */
	public ItemStack stackDrawn(T entity) {
		return entity.func_184543_l();
	}
}
