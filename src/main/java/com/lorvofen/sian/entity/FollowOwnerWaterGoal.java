/*
 * Moves a tamed animal toward its owner using whatever navigation the animal already has. It
 * starts when the owner is farther than startDistance and ends when the animal is within
 * stopDistance, the path is done, or the animal cannot move to its owner. canUse stores the owner
 * for tick to read. tick refreshes the path or teleports every ten adjusted ticks, and stop clears
 * the owner.
 */
package com.lorvofen.sian.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

/**
 * Follow-owner goal that does not depend on the navigation type, so tamed
 * swimmers follow their owner through water just like they do on land.
 */
public class FollowOwnerWaterGoal extends Goal {
    private final TamableAnimal tamable;
    /**
     * Set only by canUse and cleared by stop, so it is non-null while the goal runs.
     */
    @Nullable
    private LivingEntity owner;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;

    public FollowOwnerWaterGoal(TamableAnimal tamable, double speedModifier,
                                float startDistance, float stopDistance) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.navigation = tamable.getNavigation();
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        // Claiming MOVE and LOOK keeps other goals that need movement or looking from running at
        // the same time.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity candidate = this.tamable.getOwner();
        if (candidate == null) {
            return false;
        }
        if (this.tamable.unableToMoveToOwner()) {
            return false;
        }
        // Compares squared distances to avoid a square root: with startDistance 10 the owner must
        // be at least 100 squared, that is 10 blocks, away.
        if (this.tamable.distanceToSqr(candidate) < this.startDistance * this.startDistance) {
            return false;
        }
        this.owner = candidate;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        if (this.navigation.isDone() || this.tamable.unableToMoveToOwner()) {
            return false;
        }
        return !(this.tamable.distanceToSqr(this.owner) <= this.stopDistance * this.stopDistance);
    }

    @Override
    public void start() {
        // Zero makes the first tick's pre-decrement reach -1, so a path is requested at once.
        this.timeToRecalcPath = 0;
    }

    @Override
    public void stop() {
        this.owner = null;
        this.navigation.stop();
    }

    @Override
    public void tick() {
        boolean prefersTeleport = this.tamable.shouldTryTeleportToOwner();
        if (!prefersTeleport) {
            this.tamable.getLookControl().setLookAt(this.owner, 10.0F, this.tamable.getMaxHeadXRot());
        }
        if (--this.timeToRecalcPath > 0) {
            return;
        }
        this.timeToRecalcPath = this.adjustedTickDelay(10);
        if (prefersTeleport) {
            this.tamable.tryToTeleportToOwner();
        } else {
            this.navigation.moveTo(this.owner, this.speedModifier);
        }
    }
}
