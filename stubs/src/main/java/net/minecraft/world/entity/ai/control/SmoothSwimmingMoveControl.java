// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Move control for swimmers: in water the mob steers up and down toward the wanted position too. */
public class SmoothSwimmingMoveControl extends MoveControl {
    /**
     * All tuning arguments are ignored here.
     */
    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier,
            float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob);
    }

    @Override
    protected boolean steersVertically() { return mob.isInWater() || super.steersVertically(); }
}
