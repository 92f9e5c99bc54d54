/*
 * A base for passive insects with no attack or target goals: they panic at speed 1.5 when hurt and
 * otherwise stroll and look around. isFlyer chooses flying movement and navigation, removes fall
 * damage and switches both animation names to fly. Successful hurts and every tick are reported to
 * a per-entity ActionAnimator. Unlike the neutral melee base, there is no attack hook and no
 * attack-damage attribute.
 */
package com.lorvofen.sian.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Base for harmless insects: never attacks, flees when hurt. */
public abstract class PeacefulInsect extends PathfinderMob implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    protected PeacefulInsect(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // isFlyer is called during construction, so an override must return a constant and must
        // not use subclass fields.
        if (isFlyer()) moveControl = new FlyingMoveControl(this, 20, true);
    }

    protected static AttributeSupplier.Builder baseAttributes() {
        // Plain mob attributes only; subclasses add health and speed, and no attack damage,
        // because these insects never attack.
        return Mob.createMobAttributes();
    }

    @Override
    protected void registerGoals() {
        // Panic has the highest priority, so being hurt interrupts strolling and looking around.
        goalSelector.addGoal(1, new PanicGoal(this, 1.5));
        goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    /** Whether this species flies (no gravity or fall damage). */
    protected boolean isFlyer() {
        return false;
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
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
        // Flyers never reach the vanilla fall-damage check.
        return !isFlyer() && super.causeFallDamage(fallDistance, multiplier, source);
    }

    @Override
    public void tick() {
        super.tick();
        animator.tick(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        boolean flyer = isFlyer();
        // Flyers play fly for both moving and idle, so a hovering Honeybee keeps flapping instead
        // of showing a ground pose.
        ActionAnimator.addControllers(controllers, this, flyer ? "fly" : "walk", flyer ? "fly" : "idle", false);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
