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
 * Shared base for all snakes. Neutral: it bites back only once provoked.
 * Tamed by a single feed of meat (anything in {@code minecraft:meat}), after
 * which it follows its owner on land and through water.
 *
 * <p>Each tick (on both sides) it records its body yaw and its Y into a short
 * trail, which {@code SnakeGeoModel} reads to bend the body segments along
 * the path the head took.
 *
 * <p>Subclasses pick their stats in {@code createAttributes()} and may hook
 * {@link #onBite(LivingEntity)} to add venom or other on-hit effects.
 */
public abstract class Snake extends TamableAnimal implements GeoEntity {

    /** Trail samples kept; enough for the longest segment chain (11 × 5 ticks). */
    private static final int TRAIL_CAPACITY = 64;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    // Ring buffer of the recorded trail: trailHead is the slot of the next sample.
    private final float[] trailYaw = new float[TRAIL_CAPACITY];
    private final double[] trailY = new double[TRAIL_CAPACITY];
    private int trailHead;
    private int trailSize;

    protected Snake(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** Animal defaults plus attack damage and follow range; species add the rest. */
    protected static AttributeSupplier.Builder baseSnakeAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.ATTACK_DAMAGE)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    // NOTE: called from the Mob constructor, before this class's fields are set.
    @Override
    protected void registerGoals() {
        // Priority 3 leaves slot 2 free for a subclass goal (the spitting
        // cobra's spit) that must be able to take the LOOK flag from the bite.
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.2, true));
        this.goalSelector.addGoal(5, new FollowOwnerWaterGoal(this, 1.0, 10.0F, 2.0F));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /** Called after each landed bite; the base snake adds nothing. */
    protected void onBite(LivingEntity target) {}

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            ActionAnimator.playAttack(this);
            if (target instanceof LivingEntity living) {
                onBite(living);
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

    // ── taming ────

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(ItemTags.MEAT);
    }

    /** A wild snake fed meat is tamed at the first feed. */
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!this.isTame() && this.isFood(stack)) {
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
        return super.mobInteract(player, hand);
    }

    // ── ticking and trail ────

    @Override
    public void tick() {
        super.tick();
        animator.tick(this);
        recordTrail();
    }

    private void recordTrail() {
        trailYaw[trailHead] = this.yBodyRot;
        trailY[trailHead] = this.getY();
        trailHead = (trailHead + 1) % TRAIL_CAPACITY;
        if (trailSize < TRAIL_CAPACITY) {
            trailSize++;
        }
    }

    /** Ring slot of the sample {@code ticksBack} ticks old, clamped to the oldest kept. */
    private int trailIndex(int ticksBack) {
        int back = Math.min(Math.max(ticksBack, 0), trailSize - 1);
        return Math.floorMod(trailHead - 1 - back, TRAIL_CAPACITY);
    }

    /** Body yaw recorded {@code ticksBack} ticks ago (0 = latest); the oldest
     *  sample when fewer are kept, the current body yaw when none yet. */
    public float getTrailYaw(int ticksBack) {
        return trailSize == 0 ? this.yBodyRot : trailYaw[trailIndex(ticksBack)];
    }

    /** Y recorded {@code ticksBack} ticks ago (0 = latest); the oldest sample
     *  when fewer are kept, the current Y when none yet. */
    public double getTrailY(int ticksBack) {
        return trailSize == 0 ? this.getY() : trailY[trailIndex(ticksBack)];
    }

    // ── GeckoLib ────

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(ActionAnimator.movement(this, "slither", "idle", false));
        AnimationController<Snake> action = ActionAnimator.action(this);
        if (action != null) {
            controllers.add(action);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
