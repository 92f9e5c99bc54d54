/*
 * Shared base for snake mobs that attack only what hurts them, are tamed by one feed of any
 * meat-tagged item, and keep a per-tick history of body yaw and height. Each tick runs the vanilla
 * tick, then the per-entity animator, then appends to a 64-slot ring buffer. getTrailYaw and
 * getTrailY read that buffer back by age. A landed bite or a taken hit triggers an action
 * animation, and subclasses extend baseSnakeAttributes and onBite.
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Base for all snakes: neutral, tamed by one feed of meat, then follows its owner.
 * Records a yaw/Y trail each tick for {@code SnakeGeoModel} to bend the body.
 */
public abstract class Snake extends TamableAnimal implements GeoEntity {

    /** Enough for the longest segment chain (11 × 5 ticks). */
    private static final int TRAIL_CAPACITY = 64;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    // ring buffer; trailHead is the next slot
    private final float[] trailYaw = new float[TRAIL_CAPACITY];
    private final double[] trailY = new double[TRAIL_CAPACITY];
    /**
     * Slot the next recordTrail writes to. It wraps from 63 back to 0, so once the buffer is full
     * each write replaces the oldest sample.
     */
    private int trailHead;
    /**
     * Count of valid samples, growing by one per tick up to 64. Reads clamp to it, so early reads
     * never reach the zero-filled slots that have not been written yet.
     */
    private int trailSize;

    protected Snake(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Follow range is fixed at 16 here, while ATTACK_DAMAGE is added at its default so each
     * subclass can give its own value.
     */
    protected static AttributeSupplier.Builder baseSnakeAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.ATTACK_DAMAGE)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * Lower numbers take precedence. HurtByTargetGoal is the only target goal registered here, so
     * the melee goal has nothing to chase until something hurts the snake.
     */
    @Override
    protected void registerGoals() {
        // slot 2 stays free for the spitting cobra's spit goal
        goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.2, true));
        goalSelector.addGoal(5, new FollowOwnerWaterGoal(this, 1.0, 10.0F, 2.0F));
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.8));
        goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /** Called after each landed bite. */
    protected void onBite(LivingEntity target) {}

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        // The attack animation and onBite run only when the vanilla hit lands, and onBite only for
        // living targets.
        if (hit) {
            ActionAnimator.playAttack(this);
            if (target instanceof LivingEntity living) onBite(living);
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
    public boolean isFood(ItemStack stack) {
        return stack.is(ItemTags.MEAT);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Any meat-tagged stack tames an untamed snake on the first feed. Tame snakes, and stacks
        // that are not meat, go on to the vanilla handling.
        if (!isTame() && isFood(stack)) {
            // State changes only on the server, but both sides return SUCCESS.
            if (!level().isClientSide()) {
                if (!player.getAbilities().instabuild) stack.shrink(1);
                tame(player);
                // Clearing the target and the path stops a snake that was fighting the tamer from
                // carrying on the chase.
                setTarget(null);
                getNavigation().stop();
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public void tick() {
        // super.tick runs first so the body yaw and Y recorded below are this tick's values.
        super.tick();
        animator.tick(this);
        recordTrail();
    }

    private void recordTrail() {
        trailYaw[trailHead] = yBodyRot;
        trailY[trailHead] = getY();
        trailHead = (trailHead + 1) % TRAIL_CAPACITY;
        if (trailSize < TRAIL_CAPACITY) trailSize++;
    }

    /**
     * Maps an age to a slot: ticksBack is clamped to 0..trailSize-1, then counted back from the
     * newest slot at trailHead-1. With trailHead 2 and a full buffer, ticksBack 5 gives
     * floorMod(-4, 64) = 60. With 3 samples, ticksBack 10 clamps to 2. Callers check trailSize
     * first, because with no samples the clamp yields -1 and points at the unwritten head slot.
     */
    private int trailIndex(int ticksBack) {
        int back = Math.min(Math.max(ticksBack, 0), trailSize - 1);
        return Math.floorMod(trailHead - 1 - back, TRAIL_CAPACITY);
    }

    /** Body yaw {@code ticksBack} ticks ago, clamped to the oldest kept. */
    public float getTrailYaw(int ticksBack) {
        // With no samples yet, the current body yaw is returned.
        return trailSize == 0 ? yBodyRot : trailYaw[trailIndex(ticksBack)];
    }

    /** Y {@code ticksBack} ticks ago, clamped to the oldest kept. */
    public double getTrailY(int ticksBack) {
        return trailSize == 0 ? getY() : trailY[trailIndex(ticksBack)];
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        ActionAnimator.addControllers(controllers, this, "slither", "idle", false);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
