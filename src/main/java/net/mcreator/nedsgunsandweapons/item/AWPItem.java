/*
 * Registers a ranged weapon item and the projectile entity type it fires, and on the client gives
 * that projectile a sprite renderer. Using the item only begins a BOW-style use; the shot itself
 * is made in func_77615_a, server side and only for a ServerPlayerEntity. A shot is allowed when
 * any of three checks passes: an Items.field_151042_j stack is in the inventory, the field_75098_d
 * flag is set, or the gun has an Enchantments.field_185312_x level. Firing builds an
 * ArrowCustomEntity, plays a sound, may take one ammo, spawns the projectile and passes the player
 * and gun stack to AWPRangedItemUsedProcedure.
 */
package net.mcreator.nedsgunsandweapons.item;

import java.util.HashMap;

import net.mcreator.nedsgunsandweapons.NedsGunsandWeaponsElements;
import net.mcreator.nedsgunsandweapons.procedures.AWPRangedItemUsedProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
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
public class AWPItem extends NedsGunsandWeaponsElements.ModElement {
	/**
	 * Forge fills this from the registry entry nedsgunsandweapons:awp, which matches the
	 * setRegistryName in ItemRanged, so it is null until that item is registered.
	 */
	@ObjectHolder("nedsgunsandweapons:awp")
	public static final Item item = null;
	/**
	 * Filled the same way from entitybulletawp; the projectile constructors read it, so a name
	 * that differs from the builder's would leave them with a null type.
	 */
	@ObjectHolder("nedsgunsandweapons:entitybulletawp")
	public static final EntityType arrow = null;
	public AWPItem(NedsGunsandWeaponsElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// setCustomClientFactory points at the packet constructor, which is how the client
		// rebuilds the projectile from the packet made by func_213297_N.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletawp")
				.setRegistryName("entitybulletawp"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// SpriteRenderer draws the stack the entity returns from func_184543_l, which is why
		// ArrowCustomEntity implements IRendersAsItem.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1000));
			setRegistryName("awp");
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

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// timeLeft is never read, so every shot is the same however long the use lasted; when
			// field_72995_K is true nothing at all happens.
			if (!world.field_72995_K &&entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The first ammo slot. It stays -1 when no ammo is found.
				int slotID = -1;
				{
					// find the first inventory slot holding ammo
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
						// Matches by item only, so a stack of any count qualifies; a fresh
						// ItemStack is built on each pass just to read its item.
						if (stack != null && stack.func_77973_b() == new ItemStack(Items.field_151042_j, 1).func_77973_b()) {
							slotID = i;
							break;
						}
					}
				}
				// If only the enchantment check passes, slotID is -1 and the removal branch below
				// is skipped, so the shot is free; with field_75098_d set, ammo is kept even when
				// present.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 10;
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(true);
					entityarrow.func_70239_b(15.5);
					entityarrow.func_70240_a(8);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// The casts truncate toward zero, so a position of -3.7 gives -3, not -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// With r from nextFloat between 0 and 1, the pitch is 1/(0.5r + 1) + 5, so it
					// falls between about 5.67 and 6.
					world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("nedsgunsandweapons:sniper_shot")), SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + power / 2);
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (slotID != -1) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// Damageability is checked on a fresh stack of the ammo item; if it holds,
						// the stack shrinks only when func_96631_a returns true, otherwise one
						// item is removed outright.
						if (new ItemStack(Items.field_151042_j, 1).func_77984_f()) {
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
					AWPRangedItemUsedProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the type comes from the static arrow field, so that field
			// must be filled before any client spawn.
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
			// Drawn as Blocks.field_150371_ca, which differs from the ammo stack returned by
			// func_184550_j.
			return new ItemStack(Blocks.field_150371_ca, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151042_j, 1);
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
			// Runs right after the parent tick, so a bullet that landed this tick is removed
			// before it can be seen lying in the block.
			// the bullet disappears once it lands in a block
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
}
