// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** After being hurt, runs off, away from whoever hurt it. */
public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override public boolean canUse() { return mob.getLastHurtByMob() != null; }
    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }

    @Override
    public void start() {
        LivingEntity attacker = mob.getLastHurtByMob();
        // Heads 8 blocks straight away from the attacker; Minecraft picks a random spot nearby
        // instead.
        Vec3 away = mob.position().subtract(attacker.position()).multiply(1, 0, 1);
        if (away.lengthSqr() < 1.0E-4) away = new Vec3(mob.getRandom().nextDouble() - 0.5, 0, mob.getRandom().nextDouble() - 0.5);
        Vec3 to = mob.position().add(away.normalize().scale(8.0));
        mob.getNavigation().moveTo(to.x(), to.y(), to.z(), speedModifier);
    }
}
