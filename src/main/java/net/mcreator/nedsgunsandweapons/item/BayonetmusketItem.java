/*
 * Registers a musket item that works both as a ranged weapon and, in the main hand, as a melee
 * weapon, plus the projectile entity type it fires and that projectile's client sprite renderer.
 * Using the item only begins a BOW-style use; the shot is made in func_77615_a, server side and
 * only for a ServerPlayerEntity. A shot is allowed when any of three checks passes: an
 * Items.field_191525_da stack is in the inventory, the field_75098_d flag is set, or the gun has
 * an Enchantments.field_185312_x level. Firing builds an ArrowCustomEntity, plays the gunshot
 * sound, may take one ammo, spawns the projectile and passes the player and gun stack to
 * MusketRangedItemUsedProcedure.
 */
package net.mcreator.nedsgunsandweapons.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;

import net.mcreator.nedsgunsandweapons.NedsGunsandWeaponsElements;
import net.mcreator.nedsgunsandweapons.procedures.MusketRangedItemUsedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@NedsGunsandWeaponsElements.ModElement.Tag
public class BayonetmusketItem extends NedsGunsandWeaponsElements.ModElement {
	@ObjectHolder("nedsgunsandweapons:bayonetmusket")
	public static final Item item = null;
	/**
	 * Like item above, filled by Forge from the registry; the projectile constructors read it, so
	 * it must match the name given to the entity builder.
	 */
	@ObjectHolder("nedsgunsandweapons:entitybulletbayonetmusket")
	public static final EntityType arrow = null;
	public BayonetmusketItem(NedsGunsandWeaponsElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// setCustomClientFactory points at the packet constructor, which rebuilds the projectile
		// on the client from the packet made by func_213297_N.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletbayonetmusket")
				.setRegistryName("entitybulletbayonetmusket"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws whatever stack the entity returns from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(550));
			setRegistryName("bayonetmusket");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only begins the use; nothing is fired here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		// the bayonet also makes the musket a melee weapon in the main hand
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Starts from the parent's map and adds to it only for MAINHAND, so every other slot
			// gets the parent's modifiers unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EquipmentSlotType.MAINHAND) {
				// With ADDITION the amount is added to the attribute's current value, so 1.5 here
				// raises it by 1.5, and the -2.4 below takes an attribute at 4 down to 1.6.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "ranged_item_damage", 1.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "ranged_item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// timeLeft is never read, so the shot does not depend on how long the use lasted; when
			// field_72995_K is true nothing happens.
			if (!world.field_72995_K &&entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// -1 means no ammo slot was found; both the fire check and the removal branch test
				// for it.
				int slotID = -1;
				{
					// find the first inventory slot holding ammo
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
						// Matches by item only, so any count qualifies; a fresh ItemStack is built
						// on each pass just to read its item.
						if (stack != null && stack.func_77973_b() == new ItemStack(Items.field_191525_da, 1).func_77973_b()) {
							slotID = i;
							break;
						}
					}
				}
				// If only the enchantment check passes, slotID is -1 and no ammo is removed; with
				// field_75098_d set, ammo is kept even when present.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 4;
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
					// power 4 gives 8 as the fourth argument, and the last argument is 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(6.5);
					entityarrow.func_70240_a(5);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// With r from nextFloat between 0 and 1, the pitch is 1/(0.5r + 1) + 2, so it
					// falls between about 2.67 and 3.
					world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nedsgunsandweapons:gunshot")),
							SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + power / 2);
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (slotID != -1) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// Damageability is checked on a fresh stack of the ammo item; if it holds,
						// the stack shrinks only when func_96631_a returns true, otherwise one
						// item is removed and an emptied stack leaves the inventory.
						if (new ItemStack(Items.field_191525_da, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					// Spawned after the pickup status is set, so it enters the world with its
					// final status.
					world.func_217376_c(entityarrow);
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					// The procedure receives the shooter and the gun stack under the keys entity
					// and itemstack.
					MusketRangedItemUsedProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the type comes from the static arrow field, so that field
			// must be filled before a client spawn.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The flying bullet is drawn as the ammo item itself, the same item func_184550_j
			// returns.
			return new ItemStack(Items.field_191525_da, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_191525_da, 1);
		}

		// the bullet does not stay stuck in the hit entity
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// super runs first, then the value read by func_85035_bI is written back one lower.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the parent tick, so a bullet that lands in a block is removed in that
			// same tick.
			// the bullet disappears once it lands in a block
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
}
