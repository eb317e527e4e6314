// Stand-in for Minecraft 1.14.4, not the game: an arrow. It flies by its motion with the game's
// gravity, hits the first living entity that its path passes, and stays in the ground it reaches.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Unlike the game's arrow, it never slows by air drag and only finds ground at the world's flat
 * groundY.
 */
public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	/** Knockback; private in the game, readable in the stand-in. */
	public int field_70256_ap;
	private double damage = 2;
	private boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/**
	 * Inaccuracy is ignored here, unlike the game, which adds random spread and sets the arrow's
	 * rotation.
	 */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double scale = velocity / Math.sqrt(x * x + y * y + z * z);
		func_213317_d(new Vec3d(x * scale, y * scale, z * scale));
	}

	public boolean func_70241_g() {
		return critical;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		field_70256_ap = knockback;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
		living.func_85034_r(living.func_85035_bI() + 1);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vec3d motion = func_213322_ci();
		for (Entity entity : field_70170_p.entities)
			if (entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L && passes(entity, motion)) {
				// Unlike the game, a hit deals no damage or knockback; it only counts the arrow in
				// the target and removes it.
				func_184548_a((LivingEntity) entity);
				func_70106_y();
				return;
			}
		func_70107_b(field_70165_t + motion.field_72450_a, field_70163_u + motion.field_72448_b, field_70161_v + motion.field_72449_c);
		func_213317_d(new Vec3d(motion.field_72450_a, motion.field_72448_b - 0.05, motion.field_72449_c));
		if (field_70163_u < field_70170_p.groundY) {
			field_70163_u = field_70170_p.groundY;
			field_70254_i = true;
		}
	}

	/** Whether this tick's path comes within a block of the middle of the entity's body. */
	private boolean passes(Entity entity, Vec3d motion) {
		double x = entity.field_70165_t - field_70165_t, y = entity.field_70163_u + 0.9 - field_70163_u, z = entity.field_70161_v - field_70161_v;
		double length = motion.func_72433_c();
		double along = length == 0 ? 0 : Math.max(0, Math.min(1, (x * motion.field_72450_a + y * motion.field_72448_b + z * motion.field_72449_c) / (length * length)));
		x -= along * motion.field_72450_a;
		y -= along * motion.field_72448_b;
		z -= along * motion.field_72449_c;
		return x * x + y * y + z * z < 1;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
