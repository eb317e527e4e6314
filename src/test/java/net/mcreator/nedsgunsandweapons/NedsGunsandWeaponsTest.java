/*
 * Exercises the mod as ModLoader loads it. Each test shoots guns and checks several results: the
 * bullet's type, motion, damage and knockback, the world's log of sounds and particles, the ammo
 * taken, the gun's durability and its cooldown. The shoot helper fixes the call order that a shot
 * needs: fill the slots, right-click, run one player tick, then release. Tests that loop over the
 * guns call newPlayer for each gun, so entities, log entries and cooldowns from one gun cannot
 * leak into the next.
 */
package net.mcreator.nedsgunsandweapons;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;

import net.mcreator.nedsgunsandweapons.item.AWPItem;
import net.mcreator.nedsgunsandweapons.item.BayonetmusketItem;
import net.mcreator.nedsgunsandweapons.item.MP5Item;
import net.mcreator.nedsgunsandweapons.item.MusketItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** Each job of the mod, through the mod as the stand-in game loads it. */
public class NedsGunsandWeaponsTest {
	/**
	 * These are the registry paths of the four guns, used by the tests that loop over the guns.
	 */
	private static final String[] GUNS = {"musket", "bayonetmusket", "mp5", "awp"};
	/**
	 * JUnit makes a new test object for every test, so each test starts with its own world and
	 * player.
	 */
	private ServerWorld world = new ServerWorld();
	private ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeClass
	public static void loadTheMod() throws Exception {
		// Loads once for the whole class, so every test shares the registries and
		// RenderingRegistry.factories.
		ModLoader.load();
	}

	@Test
	public void theModLoadsItsElementsInSortOrderAndRegistersWhatTheySupply() {
		NedsGunsandWeapons mod = (NedsGunsandWeapons) ModList.get().getModObjectById("nedsgunsandweapons").get();
		// The element classes come back in sortid order: musket, bayonet musket, mp5, awp. That
		// order also fixes the item registry order checked next.
		assertEquals(asList(MusketItem.class, BayonetmusketItem.class, MP5Item.class, AWPItem.class), mod.elements.getElements().stream().map(Object::getClass).collect(toList()));
		// The keys are compared as one string, so an extra item or a different order fails.
		assertEquals("[nedsgunsandweapons:musket, nedsgunsandweapons:bayonetmusket, nedsgunsandweapons:mp5, nedsgunsandweapons:awp]", ForgeRegistries.ITEMS.getKeys().toString());
		for (String sound : new String[]{"gunshot", "gunshot2", "sniper_shot"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("nedsgunsandweapons", sound)));
		// Each element's static item and arrow fields must be the very objects held in the
		// registries.
		assertSame(item("musket"), MusketItem.item);
		assertSame(item("bayonetmusket"), BayonetmusketItem.item);
		assertSame(item("mp5"), MP5Item.item);
		assertSame(item("awp"), AWPItem.item);
		assertSame(bulletType("musket"), MusketItem.arrow);
		assertSame(bulletType("bayonetmusket"), BayonetmusketItem.arrow);
		assertSame(bulletType("mp5"), MP5Item.arrow);
		assertSame(bulletType("awp"), AWPItem.arrow);
		// One renderer factory for each bullet type, four in all.
		assertEquals(4, RenderingRegistry.factories.size());
	}

	@Test
	public void theAwpFiresAFastCriticalBulletForAnIngotAndCoolsDown() {
		player.func_70107_b(2, 0, 5);
		// With yaw -90 and pitch 0, func_70040_Z gives (-sin(-90°), 0, cos(-90°)) = (1, 0, about
		// 0). At speed 20 the expected motion is therefore about (20, 0, 0).
		player.field_70177_z = -90;
		ItemStack ingots = new ItemStack(Items.field_151042_j, 3);
		// The nuggets go in slot 1 and the ingots in slot 2; the AWP passes over the nuggets and
		// takes an ingot.
		ItemStack awp = shoot(gun("awp"), new ItemStack(Items.field_191525_da, 3), ingots);
		// Speed 20, critical, damage 15.5, knockback 8.
		assertShot(onlyBullet(), AWPItem.arrow, 20, true, 15.5, 8);
		// The sound is logged at the shooter's position, 2,0,5.
		assertEquals(singletonList("sound nedsgunsandweapons:sniper_shot at 2.0,0.0,5.0"), world.log);
		assertEquals(2, ingots.func_190916_E());
		// A shot costs one point of durability.
		assertEquals(1, awp.func_77952_i());
		// Checked right after release, with only shoot's one tick gone, so the cooldown is still
		// running.
		assertTrue(player.func_184811_cZ().func_185141_a(awp.func_77973_b()));
	}

	@Test
	public void theMusketFiresForANuggetAndCoolsDown() {
		ItemStack nuggets = new ItemStack(Items.field_191525_da, 3);
		// Ingots in slot 1 and nuggets in slot 2. At yaw 0 the look is (0, 0, 1), so the expected
		// motion is (0, 0, 8).
		ItemStack musket = shoot(gun("musket"), new ItemStack(Items.field_151042_j, 3), nuggets);
		assertShot(onlyBullet(), MusketItem.arrow, 8, false, 6.5, 5);
		assertEquals(singletonList("sound nedsgunsandweapons:gunshot at 0.0,0.0,0.0"), world.log);
		assertEquals(2, nuggets.func_190916_E());
		assertEquals(1, musket.func_77952_i());
		assertTrue(player.func_184811_cZ().func_185141_a(musket.func_77973_b()));
	}

	@Test
	public void theBayonetMusketFiresLikeTheMusketAndStrikesInTheMainHand() {
		ItemStack nuggets = new ItemStack(Items.field_191525_da, 3);
		shoot(gun("bayonetmusket"), nuggets);
		assertShot(onlyBullet(), BayonetmusketItem.arrow, 8, false, 6.5, 5);
		assertEquals(singletonList("sound nedsgunsandweapons:gunshot at 0.0,0.0,0.0"), world.log);
		assertEquals(2, nuggets.func_190916_E());
		assertTrue(player.func_184811_cZ().func_185141_a(item("bayonetmusket")));
		// Cooldowns are kept per item, so the bayonet musket's cooldown does not block the plain
		// musket, although both run the musket procedure.
		assertFalse(player.func_184811_cZ().func_185141_a(item("musket")));

		// In the main hand there must be exactly one attack damage modifier and one attack speed
		// modifier. Both are added, and they carry the game's UUIDs, read through AttackUuids.
		Multimap<String, AttributeModifier> modifiers = item("bayonetmusket").func_111205_h(EquipmentSlotType.MAINHAND);
		AttributeModifier damage = Iterables.getOnlyElement(modifiers.get("generic.attackDamage"));
		AttributeModifier speed = Iterables.getOnlyElement(modifiers.get("generic.attackSpeed"));
		assertEquals(1.5, damage.func_111164_d(), 0);
		assertEquals(-2.4, speed.func_111164_d(), 0);
		assertEquals(asList(AttributeModifier.Operation.ADDITION, AttributeModifier.Operation.ADDITION), asList(damage.func_220375_c(), speed.func_220375_c()));
		assertEquals(asList(AttackUuids.DAMAGE, AttackUuids.SPEED), asList(damage.func_111167_a(), speed.func_111167_a()));
		// In the off hand there are no modifiers.
		assertTrue(item("bayonetmusket").func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	public void theMp5FiresOnceAHeldTickThenStopsWithAPuffOfSmoke() {
		ItemStack nuggets = new ItemStack(Items.field_191525_da, 3);
		ItemStack mp5 = gun("mp5");
		player.field_71071_by.field_70462_a.set(0, mp5);
		player.field_71071_by.field_70462_a.set(1, nuggets);
		// Unlike shoot, this never releases, so a second tick can show whether the gun keeps
		// firing while it is still held.
		player.rightClick(Hand.MAIN_HAND);
		player.func_70071_h_();
		// Speed 3.6, not critical, damage 1.5, knockback 5. The sound is logged before the smoke.
		assertShot(onlyBullet(), MP5Item.arrow, 3.6f, false, 1.5, 5);
		assertEquals(asList("sound nedsgunsandweapons:gunshot2 at 0.0,0.0,0.0", "particle smoke x5 at 0.0,0.0,0.0"), world.log);
		assertEquals(2, nuggets.func_190916_E());
		assertEquals(1, mp5.func_77952_i());
		player.func_70071_h_();
		// Still one entity after another held tick, so the MP5 fires once per use.
		assertEquals(1, world.entities.size());
	}

	@Test
	public void inCreativeEveryGunFiresWithoutAmmoAndTakesNone() {
		for (String name : GUNS) {
			newPlayer();
			player.field_71075_bZ.field_75098_d = true;
			shoot(gun(name));
			// A bullet fired in creative can be picked up only in creative.
			assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, onlyBullet().field_70251_a);
			newPlayer();
			player.field_71075_bZ.field_75098_d = true;
			ItemStack ammo = new ItemStack(ammoOf(name), 3);
			shoot(gun(name), ammo);
			// Even with ammo present, a creative shot takes none.
			assertEquals(name, 3, ammo.func_190916_E());
		}
	}

	@Test
	public void inSurvivalNoGunFiresWithoutItsAmmo() {
		for (String name : GUNS) {
			newPlayer();
			// Each gun gets only the other gun's ammo, so the survival player holds nothing that
			// gun accepts.
			ItemStack otherAmmo = new ItemStack(otherAmmoOf(name), 3);
			ItemStack gun = shoot(gun(name), otherAmmo);
			assertTrue(name, world.entities.isEmpty());
			assertTrue(name, world.log.isEmpty());
			assertEquals(3, otherAmmo.func_190916_E());
			// No shot at all: no bullet, no log entry, no ammo taken, no durability lost and no
			// cooldown.
			assertEquals(0, gun.func_77952_i());
			assertFalse(player.func_184811_cZ().func_185141_a(gun.func_77973_b()));
		}
	}

	@Test
	public void withInfinityEveryGunFiresWithoutAmmoAndTakesNothing() {
		for (String name : GUNS) {
			newPlayer();
			ItemStack gun = gun(name);
			gun.enchantments.put(Enchantments.field_185312_x, 1);
			ItemStack otherAmmo = new ItemStack(otherAmmoOf(name), 3);
			shoot(gun, otherAmmo);
			// onlyBullet asserts that exactly one bullet exists.
			onlyBullet();
			assertTrue(name, world.log.get(0).startsWith("sound "));
			assertEquals(3, otherAmmo.func_190916_E());
			// Each gun still shows what follows its shot: the MP5 logs smoke second, and the
			// others start a cooldown.
			assertTrue(name, name.equals("mp5") ? world.log.get(1).startsWith("particle smoke") : player.func_184811_cZ().func_185141_a(gun.func_77973_b()));
		}
	}

	@Test
	public void theLastPointOfDurabilityBreaksEveryGun() {
		for (String name : GUNS) {
			newPlayer();
			ItemStack gun = gun(name);
			// Damage is set to the maximum minus one, so the shot's single point uses the last of
			// it and the stack becomes empty.
			gun.func_196085_b(gun.func_77973_b().func_77612_l() - 1);
			shoot(gun, new ItemStack(ammoOf(name), 3));
			assertTrue(name, gun.func_190926_b());
			// The stub LivingEntity logs the break animation for the hand.
			assertTrue(name, world.log.contains("break animation MAIN_HAND"));
		}
	}

	@Test
	public void bulletsLeaveNoArrowInWhatTheyHitVanishWhenTheyLandAndPickUpAsAmmo() throws Exception {
		// The protected method is opened by reflection to see which stack a picked-up bullet
		// yields.
		Method pickup = AbstractArrowEntity.class.getDeclaredMethod("func_184550_j");
		pickup.setAccessible(true);
		for (String name : GUNS) {
			newPlayer();
			// An anonymous subclass because LivingEntity is abstract; the null type is never read
			// here.
			LivingEntity target = new LivingEntity(null, world) {
			};
			// At z 2 it stands in the path of a bullet fired along +z from the origin, which is
			// yaw 0.
			target.func_70107_b(0, 0, 2);
			shoot(gun(name), new ItemStack(ammoOf(name), 3));
			assertSame(ammoOf(name), ((ItemStack) pickup.invoke(onlyBullet())).func_77973_b());
			world.func_217376_c(target);
			world.tickEntities();
			// One tick after the hit, the target's arrow count is still 0 and only the target is
			// left in the world, so the bullet is gone.
			assertEquals(name, 0, target.func_85035_bI());
			assertEquals(singletonList(target), world.entities);

			newPlayer();
			shoot(gun(name), new ItemStack(ammoOf(name), 3));
			world.tickEntities();
			world.tickEntities();
			// With nothing in its way, the bullet is gone after two ticks.
			assertTrue(name, world.entities.isEmpty());
		}
	}

	@Test
	public void clientsBuildBulletsFromTheSpawnPacketAndDrawThemAsItems() {
		for (String name : GUNS) {
			newPlayer();
			shoot(gun(name), new ItemStack(ammoOf(name), 3));
			AbstractArrowEntity bullet = onlyBullet();
			World client = new World(true);
			// The spawn packet must be Forge's SpawnEntity. Handling it on the World built with
			// true makes the same class and type and adds it to that world.
			Entity built = ((FMLPlayMessages.SpawnEntity) bullet.func_213297_N()).handle(client);
			assertSame(bullet.getClass(), built.getClass());
			assertSame(bullet.func_200600_R(), built.func_200600_R());
			assertEquals(singletonList(built), client.entities);
			SpriteRenderer<?> renderer = (SpriteRenderer<?>) RenderingRegistry.factories.get(bullet.getClass()).createRenderFor(new EntityRendererManager());
			Item drawn = name.equals("awp") ? Blocks.field_150371_ca.func_199767_j() : Items.field_191525_da;
			// The factory registered for the bullet's class makes a SpriteRenderer. It draws the
			// block's item for awp bullets and the nugget for every other gun.
			assertSame(name, drawn, ((SpriteRenderer) renderer).stackDrawn(built).func_77973_b());
		}
	}

	@Test
	public void aGunThatCoolsDownDoesNothingUntilTheCooldownEnds() {
		// The MP5 is left out because it sets no cooldown.
		for (String name : new String[]{"musket", "bayonetmusket", "awp"}) {
			newPlayer();
			ItemStack gun = shoot(gun(name), new ItemStack(ammoOf(name), 3));
			// This loops 29 times for the awp and 39 times for the muskets, one fewer than each
			// cooldown, so the next right-click still finds it running.
			for (int tick = 1; tick < (name.equals("awp") ? 30 : 40); tick++)
				player.func_70071_h_();
			shoot(gun);
			// that right-click did nothing, and the tick after it ended the cooldown
			assertEquals(name, 1, world.entities.size());
			shoot(gun);
			assertEquals(name, 2, world.entities.size());
		}
	}

	/**
	 * A new world and player, so the previous gun's entities, log, inventory and cooldowns are
	 * gone.
	 */
	private void newPlayer() {
		world = new ServerWorld();
		player = new ServerPlayerEntity(world);
	}

	/** Holds the gun in the main hand with the stacks after it, right-clicks, holds a tick and lets go. */
	private ItemStack shoot(ItemStack gun, ItemStack... inventory) {
		// The gun goes in slot 0 and the extra stacks fill slots 1 and up in argument order, so
		// the order of the arguments decides which slot each ammo stack lands in.
		player.field_71071_by.field_70462_a.set(0, gun);
		for (int slot = 0; slot < inventory.length; slot++)
			player.field_71071_by.field_70462_a.set(slot + 1, inventory[slot]);
		// Order matters. rightClick hands the click to the item unless the item is cooling down.
		// The tick runs the item's using-tick hook. func_184597_cx then calls the item's
		// stop-using method with the remaining use count and clears the active stack.
		player.rightClick(Hand.MAIN_HAND);
		player.func_70071_h_();
		player.func_184597_cx();
		return gun;
	}

	private AbstractArrowEntity onlyBullet() {
		// Exactly one entity, which is cast to a bullet.
		assertEquals(1, world.entities.size());
		return (AbstractArrowEntity) world.entities.get(0);
	}

	/**
	 * Motion must equal the player's look times the speed on each axis, within 1e-9. Damage must
	 * match exactly, and the bullet must be silent. For example, yaw 0 and pitch 0 give the look
	 * (0, 0, 1), so speed 8 gives (0, 0, 8).
	 */
	private void assertShot(AbstractArrowEntity bullet, EntityType<?> type, float speed, boolean critical, double damage, int knockback) {
		assertSame(type, bullet.func_200600_R());
		Vec3d look = player.func_70040_Z(), motion = bullet.func_213322_ci();
		assertEquals(look.field_72450_a * speed, motion.field_72450_a, 1e-9);
		assertEquals(look.field_72448_b * speed, motion.field_72448_b, 1e-9);
		assertEquals(look.field_72449_c * speed, motion.field_72449_c, 1e-9);
		assertEquals(critical, bullet.func_70241_g());
		assertEquals(damage, bullet.func_70242_d(), 0);
		assertEquals(knockback, bullet.field_70256_ap);
		assertTrue(bullet.func_174814_R());
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("nedsgunsandweapons", name));
	}

	private static EntityType<?> bulletType(String gun) {
		// Bullet types are registered as entitybullet followed by the gun's name, for example
		// entitybulletawp.
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("nedsgunsandweapons", "entitybullet" + gun));
	}

	private static ItemStack gun(String name) {
		return new ItemStack(item(name), 1);
	}

	private static Item ammoOf(String gun) {
		// The AWP takes ingots and every other gun takes nuggets.
		return gun.equals("awp") ? Items.field_151042_j : Items.field_191525_da;
	}

	private static Item otherAmmoOf(String gun) {
		// The reverse of ammoOf: ammo that the gun does not take.
		return gun.equals("awp") ? Items.field_191525_da : Items.field_151042_j;
	}

	/** The game's attack modifier UUIDs, which only items can see. */
	private static class AttackUuids extends Item {
		static final UUID DAMAGE = field_111210_e;
		static final UUID SPEED = field_185050_h;

		private AttackUuids() {
			super(new Item.Properties());
		}
	}
}
