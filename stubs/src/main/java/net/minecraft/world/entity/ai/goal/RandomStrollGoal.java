// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

/** Now and then walks (or swims, or flies) to a random spot nearby. */
public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final int interval;
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override public boolean canUse() { return mob.getTarget() == null && mob.getRandom().nextInt(interval) == 0; }
    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }

    @Override
    public void start() {
        double dy = mob.isInWater() || mob.isNoGravity() ? mob.getRandom().nextInt(5) - 2 : 0;
        // Picks any spot within ±10 blocks unchecked; Minecraft searches for a reachable spot and
        // skips strolling when none is found.
        mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(21) - 10, mob.getY() + dy,
                mob.getZ() + mob.getRandom().nextInt(21) - 10, speedModifier);
    }
}
