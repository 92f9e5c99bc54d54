package com.lorvofen.sian.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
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

/**
 * Shared base for neutral melee arthropods (scorpions, tarantulas, ants,
 * mantises, beetles, hornets). They never target a player on sight: they
 * wander and look around until something hurts them, then fight back in
 * melee.
 *
 * <p>Also holds the GeckoLib wiring shared by every species: the
 * {@code movement} and {@code action} controllers from {@link ActionAnimator},
 * the ambient tick, and the attack / hurt triggers.
 *
 * <p>Species add their effect on hit through {@link #onHitTarget}; a flying
 * species says so through {@link #isFlyer()}.
 */
public abstract class NeutralMeleeArthropod extends Monster implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    protected NeutralMeleeArthropod(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        if (isFlyer()) this.moveControl = new FlyingMoveControl(this, 20, true);
    }

    /** Monster attributes plus the range a retaliating arthropod keeps chasing. */
    protected static AttributeSupplier.Builder baseAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
        // Neutral: only whoever hurt it becomes a target.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /**
     * Whether this species flies. Fliers keep their move clip playing while
     * still and take no fall damage. They fly with a flying move control and
     * navigation, without gravity.
     */
    protected boolean isFlyer() {
        return false;
    }

    /** Called after each landed melee hit; species add their venom or effect here. */
    protected void onHitTarget(LivingEntity target) {}

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        boolean hit = super.doHurtTarget(level, target);
        if (hit) {
            ActionAnimator.playAttack(this);
            if (target instanceof LivingEntity living) onHitTarget(living);
        }
        return hit;
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        return isFlyer() ? new FlyingPathNavigation(this, level) : super.createNavigation(level);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        boolean hurt = super.hurt(source, amount);
        if (hurt) ActionAnimator.playHurt(this);
        return hurt;
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        return !isFlyer() && super.causeFallDamage(fallDistance, multiplier, source);
    }

    @Override
    public void tick() {
        super.tick();
        animator.tick(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(ActionAnimator.movement(this, "walk", "idle", isFlyer()));
        AnimationController<NeutralMeleeArthropod> action = ActionAnimator.action(this);
        if (action != null) controllers.add(action);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
