// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Targets whoever last hurt the mob, while it stays alive and in follow range. */
public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && mob.getLastHurtByMobTimestamp() != timestamp && attacker.isAlive()
                && !(attacker instanceof Player p && p.getAbilities().invulnerable);
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        // Keeps the target however long it stays unseen; Minecraft drops a target after a while
        // out of sight.
        return target != null && target.isAlive() && mob.distanceToSqr(target) <= range * range;
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
        timestamp = mob.getLastHurtByMobTimestamp();
    }

    @Override public void stop() { mob.setTarget(null); }
}
