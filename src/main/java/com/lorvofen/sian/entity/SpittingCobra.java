package com.lorvofen.sian.entity;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Spitting Cobra — a {@link Snake} that shoots blinding venom from a distance.
 * Combat: spits on a cooldown when there's line of sight; otherwise it keeps the
 * base snake's behaviour.
 */
public class SpittingCobra extends Snake {

	public SpittingCobra(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return baseSnakeAttributes()
				.add(Attributes.MAX_HEALTH, 10.0)
				.add(Attributes.MOVEMENT_SPEED, 0.23)
				.add(Attributes.ATTACK_DAMAGE, 1.0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(2, new SpitGoal(this));
	}

	/** Fire a spit of visible droplets, apply Blindness + a little damage. */
	public void spitVenom(LivingEntity target) {
		// Spitting runs only on the server, so the sound, blindness and damage never apply from a
		// client-side call.
		if (!(this.level() instanceof ServerLevel server)) return;
		ActionAnimator.playRanged(this);

		Vec3 eye = this.getEyePosition();
		Vec3 dir = target.getEyePosition().subtract(eye).normalize();
		// Trail length is the distance cut down to whole blocks, so 5.7 blocks gives 5 particles
		// and a target less than a block away gets no trail.
		int steps = (int) this.distanceTo(target);
		// visible droplet trail, one particle per block along the shot
		for (int i = 1; i <= steps; i++) {
			Vec3 p = eye.add(dir.scale(i));
			server.sendParticles(ParticleTypes.ITEM_SLIME, p.x, p.y, p.z, 1, 0.05, 0.05, 0.05, 0);
		}
		this.playSound(SoundEvents.LLAMA_SPIT, 1.0F, 0.8F);

		// venom: blindness for the classic cobra threat, plus a little pain
		target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20 * 60, 0), this);
		// The damage is applied after the effect, so the blindness is added before the hit
		// resolves.
		target.hurt(this.damageSources().mobAttack(this), 1.0F);
	}

	/** Spit at medium range when in line of sight, on a cooldown. */
	static class SpitGoal extends Goal {
		/**
		 * Compared with distanceToSqr to skip the square root: 64 is 8 squared.
		 */
		private static final double RANGE_SQR = 64.0; // ~8 blocks
		private final SpittingCobra cobra;
		private int cooldown;

		SpitGoal(SpittingCobra cobra) {
			this.cobra = cobra;
			// Only the LOOK flag is claimed, so movement goals from the base snake can keep
			// running while it spits.
			this.setFlags(EnumSet.of(Goal.Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			LivingEntity t = cobra.getTarget();
			return t != null && t.isAlive()
					&& cobra.distanceToSqr(t) <= RANGE_SQR
					&& cobra.hasLineOfSight(t);
		}

		@Override
		public boolean requiresUpdateEveryTick() { return true; }

		@Override
		public void start() { cooldown = 20; }

		@Override
		public void tick() {
			LivingEntity t = cobra.getTarget();
			if (t == null) return;
			cobra.getLookControl().setLookAt(t, 30, 30);
			// The first spit comes 20 ticks after start, then every 40 ticks.
			if (--cooldown <= 0) {
				cooldown = 40; // spit every 2s
				// The cooldown resets even when sight is blocked, so a blocked shot still waits a
				// full 40 ticks.
				if (cobra.hasLineOfSight(t)) cobra.spitVenom(t);
			}
		}
	}
}
