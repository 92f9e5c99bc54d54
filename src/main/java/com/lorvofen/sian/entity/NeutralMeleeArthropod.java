/*
 * A base for hostile-class mobs that stay passive until hurt: HurtByTargetGoal is their only
 * target goal, so the melee goal has nobody to chase until something damages them. Subclasses add
 * their own attributes on top of baseAttributes. They may override isFlyer, which swaps in flying
 * movement and navigation and cancels fall damage, and onHitTarget, which runs after each landed
 * hit. Landed hits, successful hurts and every tick are reported to a per-entity ActionAnimator,
 * and its controllers are registered with the walk and idle animation names.
 */
package com.lorvofen.sian.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Base for neutral melee arthropods: they fight back only once hurt. */
public abstract class NeutralMeleeArthropod extends Monster implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    protected NeutralMeleeArthropod(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // isFlyer is a virtual call made from the constructor, so an override must return a
        // constant and must not read subclass fields, which are not yet set at this point.
        if (isFlyer()) moveControl = new FlyingMoveControl(this, 20, true);
    }

    /**
     * A follow range of 16 limits how far the mob tracks an attacker it has targeted.
     */
    protected static AttributeSupplier.Builder baseAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    @Override
    protected void registerGoals() {
        // Priority 1 puts chasing a target ahead of strolling. Speed 1.2 makes it run faster than
        // its walking pace, and false makes it stop following a target it cannot see.
        goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
        goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        // This is the only target goal, so the mob picks a target only from whoever last hurt it.
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /** Whether this species flies (no gravity or fall damage). */
    protected boolean isFlyer() {
        return false;
    }

    /** Called after each landed melee hit. */
    protected void onHitTarget(LivingEntity target) {}

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // The attack animation and onHitTarget run only when super reports the hit landed.
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            ActionAnimator.playAttack(this);
            if (target instanceof LivingEntity living) onHitTarget(living);
        }
        return hit;
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        // The navigation choice also depends on isFlyer staying constant from construction onward.
        return isFlyer() ? new FlyingPathNavigation(this, level) : super.createNavigation(level);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        if (hurt) ActionAnimator.playHurt(this);
        return hurt;
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        // Flyers short-circuit to false and never reach the vanilla fall-damage logic.
        return !isFlyer() && super.causeFallDamage(fallDistance, multiplier, source);
    }

    @Override
    public void tick() {
        super.tick();
        // The animator ticks after super.tick, so it sees this tick's updated movement and state.
        animator.tick(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Ground-only animation names are used here, since a flying arthropod still plays walk and
        // idle.
        ActionAnimator.addControllers(controllers, this, "walk", "idle", false);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
