package com.lorvofen.sian.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
 * Shared base for all water-dwelling creatures, and the plain class of the
 * species that need nothing more (sharks, billfish, tunas, fossils, ...).
 *
 * <p>Swims with water-bound navigation and is neutral by default: it bites
 * back once provoked ({@link #registerAttackGoals()}, which harmless kinds
 * override to panic instead). A wild one fed raw fish (anything in
 * {@code minecraft:fishes}) is tamed at the first feed and then follows its
 * owner; a tamed, rideable one used by its owner with an empty hand carries
 * the owner, steering where the rider looks.
 *
 * <p>Stats: health and attack damage are given per species; speed 0.9.
 */
public class SeaCreature extends TamableAnimal implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    public SeaCreature(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** Animal defaults plus swim speed, attack damage and follow range; species add the rest. */
    public static AttributeSupplier.Builder baseSeaAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.9)
                .add(Attributes.ATTACK_DAMAGE)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /** Attributes of a plain sea creature: the given health and bite, speed 0.9. */
    public static AttributeSupplier.Builder createAttributes(double health, double attackDamage) {
        return baseSeaAttributes()
                .add(Attributes.MAX_HEALTH, health)
                .add(Attributes.MOVEMENT_SPEED, 0.9)
                .add(Attributes.ATTACK_DAMAGE, attackDamage);
    }

    // NOTE: called from the Mob constructor, before this class's fields are set.
    @Override
    protected PathNavigation createNavigation(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    // NOTE: called from the Mob constructor, before this class's fields are set.
    @Override
    protected void registerGoals() {
        registerAttackGoals();
        // Only runs once tamed: the goal needs an owner.
        this.goalSelector.addGoal(4, new FollowOwnerWaterGoal(this, 1.0, 10.0F, 2.0F));
        this.goalSelector.addGoal(6, new RandomSwimmingGoal(this, 1.0, 40));
    }

    /**
     * How this creature reacts to a threat. By default it bites back whoever
     * hurt it; harmless kinds override this (without calling super) to flee.
     */
    protected void registerAttackGoals() {
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /** Called after each landed bite; the base creature adds nothing. */
    protected void applyAttackEffect(LivingEntity target) {}

    /** Whether a tamed one can carry its owner. */
    protected boolean isRideable() {
        return true;
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            ActionAnimator.playAttack(this);
            if (target instanceof LivingEntity living) {
                applyAttackEffect(living);
            }
        }
        return hit;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        boolean hurt = super.hurt(source, amount);
        if (hurt) {
            ActionAnimator.playHurt(this);
        }
        return hurt;
    }

    @Override
    public void tick() {
        super.tick();
        animator.tick(this);
    }

    // ── taming and mounting ────

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(ItemTags.FISHES);
    }

    /**
     * A wild one fed raw fish is tamed at the first feed; a tamed, rideable
     * one used by its owner with an empty hand takes the owner on its back.
     */
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!this.isTame()) {
            if (this.isFood(stack)) {
                if (!this.level().isClientSide()) {
                    if (!player.getAbilities().instabuild) {
                        stack.shrink(1);
                    }
                    this.tame(player);
                    // drop any grudge against the new owner
                    this.setTarget(null);
                    this.getNavigation().stop();
                }
                return InteractionResult.SUCCESS;
            }
        } else if (stack.isEmpty() && this.isOwnedBy(player) && this.isRideable()
                && !this.isVehicle() && !player.isPassenger()) {
            if (!this.level().isClientSide()) {
                player.startRiding(this);
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    // ── riding ────

    @Override
    public LivingEntity getControllingPassenger() {
        if (this.isRideable() && this.getFirstPassenger() instanceof Player rider) {
            return rider;
        }
        return super.getControllingPassenger();
    }

    /** Faces wherever the rider looks. */
    @Override
    protected void tickRidden(Player rider, Vec3 input) {
        super.tickRidden(rider, input);
        this.setYRot(rider.getYRot());
        this.setXRot(rider.getXRot());
        this.yBodyRot = this.getYRot();
        this.yHeadRot = this.getYRot();
    }

    /**
     * Swims where the rider looks: the rider's forward input is split into a
     * forward and a vertical part by the rider's pitch (looking down dives);
     * sideways input strafes at half speed.
     */
    @Override
    protected Vec3 getRiddenInput(Player rider, Vec3 input) {
        double pitch = Math.toRadians(rider.getXRot());
        double forward = rider.zza;
        return new Vec3(rider.xxa * 0.5, -Math.sin(pitch) * forward, Math.cos(pitch) * forward);
    }

    @Override
    protected float getRiddenSpeed(Player rider) {
        return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    // ── GeckoLib ────

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(ActionAnimator.movement(this, "swim", "idle", false));
        AnimationController<SeaCreature> action = ActionAnimator.action(this);
        if (action != null) {
            controllers.add(action);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
