// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        setFlags(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // No 2% chance gate and no look timer, unlike Minecraft, so the goal runs whenever
        // anything fits in range.
        lookAt = null;
        for (LivingEntity e : mob.level().getEntitiesOfClass(lookAtType, mob.getBoundingBox().inflate(lookDistance), e -> e != mob)) {
            if (lookAt == null || mob.distanceToSqr(e) < mob.distanceToSqr(lookAt)) lookAt = e;
        }
        return lookAt != null;
    }

    @Override public void tick() { mob.getLookControl().setLookAt(lookAt, 10.0F, mob.getMaxHeadXRot()); }
}
