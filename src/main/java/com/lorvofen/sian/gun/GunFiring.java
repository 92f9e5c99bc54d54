/*
 * Fires a held gun on the server as instant hitscan. tryFire checks reload state, item cooldown
 * and ammo, spends one round, then casts one ray per pellet. Each ray is cut short at the first
 * block, so getEntityHit searches only up to that point, and the nearest entity on the ray takes
 * the spec's damage. applySpread tilts each pellet inside a cone that depends on aiming.
 */
package com.lorvofen.sian.gun;

import com.lorvofen.sian.registry.ModDamageTypes;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side firing: magazine consume, hitscan raycast and impact effects.
 * A "ray" covers {@code spec.range} blocks in one instant, so bullets don't
 * exist as entities.
 */
public class GunFiring {

	private GunFiring() {}

	/** Fires one trigger pull; returns false if nothing fired (empty/cooldown/reloading). */
	public static boolean tryFire(ServerPlayer player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!(stack.getItem() instanceof GunItem gun)) return false;
		GunSpec spec = gun.spec();
		Level level = player.level();

		if (GunItem.isReloading(stack, level)) return false;
		if (player.getCooldowns().isOnCooldown(stack)) return false;

		int ammo = GunItem.getAmmo(stack);
		// With an empty magazine the gun clicks and gets a 10-tick cooldown, so repeated pulls
		// within half a second do not each click.
		if (ammo <= 0) {
			level.playSound(null, player.getX(), player.getY(), player.getZ(),
					SoundEvents.UI_BUTTON_CLICK.value(), SoundSource.PLAYERS, 0.5F, 1.6F);
			player.getCooldowns().addCooldown(stack, 10); // debounce the dry-fire click
			return false;
		}
		// One round is spent per pull, however many pellets the spec fires.
		GunItem.setAmmo(stack, ammo - 1);
		player.getCooldowns().addCooldown(stack, spec.fireDelay());

		boolean aiming = GunItem.isAiming(player, stack);
		RandomSource random = player.getRandom();
		for (int i = 0; i < spec.pellets(); i++) {
			fireOneRay(player, spec, aiming, random);
		}

		// longer-range guns are louder
		float volume = Mth.clamp((float) spec.range() / 60.0F, 0.8F, 4.0F);
		// Volume is range / 60, clamped to 0.8–4.0, so range 120 gives 2.0 and range 30 is raised
		// to 0.8. Pitch varies by up to ±0.04.
		level.playSound(null, player.getX(), player.getY(), player.getZ(),
				spec.fireSound().get(), SoundSource.PLAYERS, volume,
				1.0F + (random.nextFloat() - 0.5F) * 0.08F);
		return true;
	}

	/** Casts one (spread-adjusted) ray: clip the blocks, find the nearest entity in
	 *  the corridor, and spawn impact particles where the ray ended. */
	private static void fireOneRay(ServerPlayer player, GunSpec spec, boolean aiming,
								RandomSource random) {
		Level level = player.level();
		Vec3 start = player.getEyePosition();
		Vec3 dir = applySpread(player.getViewVector(1.0F), spec.spreadFor(aiming), random);
		Vec3 end = start.add(dir.scale(spec.range()));

		// blocks stop the ray
		BlockHitResult blockHit = level.clip(new ClipContext(
				start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		// Shortening end to the block hit leaves entities behind a wall outside the segment tested
		// next.
		if (blockHit.getType() != HitResult.Type.MISS) end = blockHit.getLocation();

		EntityHitResult entityHit = getEntityHit(player, start, end);
		if (entityHit != null) {
			Entity target = entityHit.getEntity();
			target.invulnerableTime = 0; // clear i-frames so every pellet can land
			target.hurt(ModDamageTypes.gunshot(level, player), spec.damage());
			spawnImpact(level, entityHit.getLocation(), ParticleTypes.DAMAGE_INDICATOR, 3);
		} else if (blockHit.getType() != HitResult.Type.MISS) {
			spawnImpact(level, blockHit.getLocation(), ParticleTypes.SMOKE, 4);
		}
	}

	/** Nearest living entity whose (slightly inflated) box the ray crosses. */
	private static EntityHitResult getEntityHit(ServerPlayer shooter, Vec3 start, Vec3 end) {
		Level level = shooter.level();
		// The corridor spans the whole segment plus 1 block and is only a coarse filter; the exact
		// per-entity test is the clip below.
		AABB corridor = new AABB(start, end).inflate(1.0);
		EntityHitResult best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity entity : level.getEntities(shooter, corridor,
				e -> !e.isSpectator() && e.isPickable() && e.isAlive())) {
			// Hit boxes are grown by 0.15 so that near misses still register.
			AABB box = entity.getBoundingBox().inflate(0.15);
			Optional<Vec3> clip = box.clip(start, end);
			if (clip.isEmpty()) continue;
			// Squared distance is enough to pick the nearest hit.
			double dist = start.distanceToSqr(clip.get());
			if (dist < bestDist) {
				bestDist = dist;
				best = new EntityHitResult(entity, clip.get());
			}
		}
		return best;
	}

	/** Perturbs the aim direction randomly inside a spread cone. */
	private static Vec3 applySpread(Vec3 dir, float spreadDegrees, RandomSource random) {
		// Zero or negative spread returns the view direction unchanged.
		if (spreadDegrees <= 0.0F) return dir;
		// right and up form a basis perpendicular to dir. The cross product with world up is near
		// zero only when dir is vertical.
		Vec3 right = dir.cross(new Vec3(0, 1, 0));
		if (right.lengthSqr() < 1.0E-6) right = dir.cross(new Vec3(1, 0, 0)); // looking straight up/down
		right = right.normalize();
		Vec3 up = dir.cross(right).normalize();
		double angle = random.nextDouble() * Math.PI * 2.0;
		// tan(spread) places the disc edge exactly spread degrees off the axis; for 5 degrees the
		// radius is about 0.087. The square root of a uniform sample spreads points evenly over
		// the disc instead of bunching them at the centre.
		double offset = Math.tan(Math.toRadians(spreadDegrees)) * Math.sqrt(random.nextDouble());
		return dir.add(right.scale(Math.cos(angle) * offset))
				.add(up.scale(Math.sin(angle) * offset))
				.normalize();
	}

	private static void spawnImpact(Level level, Vec3 pos, SimpleParticleType particle, int count) {
		if (level instanceof ServerLevel s) {
			// Only a server level sends particles. Every impact uses the same 0.05 jitter per axis
			// and speed 0.01.
			s.sendParticles(particle, pos.x, pos.y, pos.z, count, 0.05, 0.05, 0.05, 0.01);
		}
	}
}
