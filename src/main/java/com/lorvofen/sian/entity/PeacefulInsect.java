package com.lorvofen.sian.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.util.GeckoLibUtil;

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

/**
 * Shared base for harmless insects (honeybee, butterflies, ladybug,
 * grasshopper). Not a monster: it never attacks, and flees when hurt.
 * Otherwise it wanders and looks around.
 *
 * <p>Also holds the GeckoLib wiring shared by every species: the
 * {@code movement} and {@code action} controllers from {@link ActionAnimator},
 * the ambient tick, and the hurt trigger.
 *
 * <p>A flying species says so through {@link #isFlyer()}.
 */
public abstract class PeacefulInsect extends PathfinderMob implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final ActionAnimator animator = new ActionAnimator();

    protected PeacefulInsect(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        if (isFlyer()) this.moveControl = new FlyingMoveControl(this, 20, true);
    }

    protected static AttributeSupplier.Builder baseAttributes() {
        return Mob.createMobAttributes();
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.5));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    /**
     * Whether this species flies. Fliers play their fly clip even while
     * still and take no fall damage. They fly with a flying move control and
     * navigation, without gravity.
     */
    protected boolean isFlyer() {
        return false;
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
        boolean flyer = isFlyer();
        controllers.add(ActionAnimator.movement(this,
                flyer ? "fly" : "walk", flyer ? "fly" : "idle", flyer));
        AnimationController<PeacefulInsect> action = ActionAnimator.action(this);
        if (action != null) controllers.add(action);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
