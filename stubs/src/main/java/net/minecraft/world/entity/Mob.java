// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A mob: goals and target goals run each tick, navigation, move and look controls, a target. */
public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected MoveControl moveControl;
    protected LookControl lookControl;
    protected PathNavigation navigation;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.moveControl = new MoveControl(this);
        this.lookControl = new LookControl(this);
        this.navigation = createNavigation(level);
        if (level != null && !level.isClientSide()) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
    }

    protected void registerGoals() {}
    protected PathNavigation createNavigation(Level level) { return new GroundPathNavigation(this, level); }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }
    public LookControl getLookControl() { return lookControl; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public int getMaxHeadXRot() { return 40; }

    public boolean doHurtTarget(ServerLevel level, Entity target) {
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        // Only base damage applies here, while Minecraft also adds knockback from attack_knockback
        // and weapon enchantment effects.
        return target.hurtServer(level, damageSources().mobAttack(this), damage);
    }

    public boolean isWithinMeleeAttackRange(LivingEntity other) {
        // A squared-distance reach is used here, while Minecraft checks whether its attack box
        // meets the target's hitbox.
        double reach = getBbWidth() * 2.0 * getBbWidth() * 2.0 + other.getBbWidth();
        return distanceToSqr(other) <= Math.max(reach, 2.0);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    @Override public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }

    protected void serverAiStep() {
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        moveControl.tick();
        lookControl.tick();
    }

    @Override
    public void aiStep() {
        if (!level().isClientSide() && isAlive() && !(getControllingPassenger() instanceof Player)) serverAiStep();
        super.aiStep();
    }
}
