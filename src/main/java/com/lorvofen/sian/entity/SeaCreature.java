/*
 * A tamable water animal that breathes underwater, swims with smooth swimming control and
 * water-bound navigation, and bites back at whatever hurt it. Feeding any fish-tagged item to an
 * untamed one tames it at once on the server. An owner with an empty hand may then mount it when
 * isRideable allows, and the rider's yaw and pitch steer it in three dimensions at its
 * movement-speed attribute. Subclasses set health and damage through createAttributes and may
 * override registerAttackGoals, applyAttackEffect or isRideable. Successful hurts, landed bites
 * and every tick are reported to a per-entity ActionAnimator.
 */
package com.lorvofen.sian.entity;

import javax.annotation.Nullable;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Base for water creatures and the plain class of species needing nothing more.
 * Neutral; tamed by one feed of raw fish; a tamed, rideable one carries its owner.
 *
 * <p>Stats: health and attack damage are given per species; speed 0.9.
 */
public class SeaCreature extends TamableAnimal implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    public SeaCreature(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        // SmoothSwimmingMoveControl limits turning to 85 degrees in pitch and 10 in yaw per step
        // and scales speed by 0.02 in water and 0.1 out of it. With gravity on, it sinks when not
        // swimming.
        moveControl = new SmoothSwimmingMoveControl(this, 85, 10, 0.02F, 0.1F, true);
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    public static AttributeSupplier.Builder baseSeaAttributes() {
        // ATTACK_DAMAGE is added here with its default value. createAttributes adds it again with
        // the species value, and the later value replaces the default on the builder.
        return Animal.createAnimalAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.9)
                .add(Attributes.ATTACK_DAMAGE)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public static AttributeSupplier.Builder createAttributes(double health, double attackDamage) {
        return baseSeaAttributes()
                .add(Attributes.MAX_HEALTH, health)
                .add(Attributes.ATTACK_DAMAGE, attackDamage);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    @Override
    protected void registerGoals() {
        registerAttackGoals();
        // Following the owner at priority 4 sits below the bite at 2, so a current target outranks
        // returning to the owner.
        goalSelector.addGoal(4, new FollowOwnerWaterGoal(this, 1.0, 10.0F, 2.0F));
        // Random swimming has the lowest priority and is tried with an interval of 40, so idle
        // wandering yields to any other goal.
        goalSelector.addGoal(6, new RandomSwimmingGoal(this, 1.0, 40));
    }

    /** Threat reaction: bite back; harmless kinds override (no super) to flee. */
    protected void registerAttackGoals() {
        // True makes it keep chasing a target it cannot see, which helps in murky water.
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        // The only target goal, so it bites only whoever hurt it last.
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /** Called after each landed bite. */
    protected void applyAttackEffect(LivingEntity target) {}

    /** Whether a tamed one can carry its owner. */
    protected boolean isRideable() {
        return true;
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // The attack animation and applyAttackEffect run only for a bite that super reports as
        // landed.
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            ActionAnimator.playAttack(this);
            if (target instanceof LivingEntity living) applyAttackEffect(living);
        }
        return hit;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        if (hurt) ActionAnimator.playHurt(this);
        return hurt;
    }

    @Override
    public void tick() {
        super.tick();
        animator.tick(this);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Any item in the vanilla fishes tag counts, and mobInteract uses this check for taming.
        return stack.is(ItemTags.FISHES);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Returning null means breeding never produces young.
        return null;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!isTame()) {
            if (isFood(stack)) {
                // State changes happen on the server only. The client still returns SUCCESS so the
                // hand animates and the click is consumed.
                if (!level().isClientSide()) {
                    // Creative players keep their fish.
                    if (!player.getAbilities().instabuild) stack.shrink(1);
                    tame(player);
                    // Clearing the target and stopping navigation keeps a creature that was
                    // hostile just before taming from continuing its chase.
                    setTarget(null);
                    getNavigation().stop();
                }
                return InteractionResult.SUCCESS;
            }
        } else if (stack.isEmpty() && isOwnedBy(player) && isRideable()
                && !isVehicle() && !player.isPassenger()) {
            if (!level().isClientSide()) player.startRiding(this);
            return InteractionResult.SUCCESS;
        }
        // All other interactions, including feeding a tamed one, go to TamableAnimal's handling.
        return super.mobInteract(player, hand);
    }

    @Override
    public LivingEntity getControllingPassenger() {
        // Only a Player as first passenger takes control; otherwise the vanilla rule applies.
        if (isRideable() && getFirstPassenger() instanceof Player rider) return rider;
        return super.getControllingPassenger();
    }

    @Override
    protected void tickRidden(Player rider, Vec3 input) {
        super.tickRidden(rider, input);
        // Copying the rider's yaw and pitch, and setting body and head yaw to match, makes the
        // model face where the rider looks.
        setYRot(rider.getYRot());
        setXRot(rider.getXRot());
        yBodyRot = getYRot();
        yHeadRot = getYRot();
    }

    /** Rider's pitch splits forward input into forward and vertical; strafe at half speed. */
    @Override
    protected Vec3 getRiddenInput(Player rider, Vec3 input) {
        double pitch = Math.toRadians(rider.getXRot());
        double forward = rider.zza;
        // Forward input is split by pitch: looking 30 degrees up (pitch -30) with forward 1 gives
        // 0.5 upward and about 0.87 forward. Strafe input is halved.
        return new Vec3(rider.xxa * 0.5, -Math.sin(pitch) * forward, Math.cos(pitch) * forward);
    }

    @Override
    protected float getRiddenSpeed(Player rider) {
        // The movement-speed attribute (0.9 unless changed) is used directly as the ridden speed,
        // with no extra multiplier here.
        return (float) getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The swim animation name is passed for movement and idle for rest.
        ActionAnimator.addControllers(controllers, this, "swim", "idle", false);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
