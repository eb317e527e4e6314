// Stand-in for the game's part, not the game: loads the mod; then, for each gun named on the command
// line, a survival player with iron ingots and iron nuggets right-clicks with it, holds it one tick
// and lets go, and the world ticks until the bullet is gone.
package example;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		for (String name : args) {
			Item gun = ForgeRegistries.ITEMS.getValue(new ResourceLocation("nedsgunsandweapons", name));
			if (gun == null) {
				System.out.println(name + ": no such gun");
				continue;
			}
			ServerWorld world = new ServerWorld();
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			ItemStack held = new ItemStack(gun, 1);
			ItemStack ingots = new ItemStack(Items.field_151042_j, 16);
			ItemStack nuggets = new ItemStack(Items.field_191525_da, 16);
			player.field_71071_by.field_70462_a.set(0, held);
			player.field_71071_by.field_70462_a.set(1, ingots);
			player.field_71071_by.field_70462_a.set(2, nuggets);
			player.rightClick(Hand.MAIN_HAND);
			player.func_70071_h_();
			player.func_184597_cx();
			System.out.println(name + ":");
			for (Entity entity : world.entities) {
				AbstractArrowEntity bullet = (AbstractArrowEntity) entity;
				System.out.printf("  bullet %s, speed %.1f, damage %.1f, knockback %d%n", bullet.func_200600_R().getRegistryName(), bullet.func_213322_ci().func_72433_c(),
						bullet.func_70242_d(), bullet.field_70256_ap);
			}
			int ticks = 0;
			for (; !world.entities.isEmpty(); ticks++)
				world.tickEntities();
			System.out.printf("  %s; bullets gone after %d ticks%n  iron ingots left %d, iron nuggets left %d; gun damage %d%n", world.log, ticks, ingots.func_190916_E(),
					nuggets.func_190916_E(), held.func_77952_i());
		}
	}
}
