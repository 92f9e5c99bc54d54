// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Move control for fliers: the mob keeps no gravity and steers in three dimensions. */
public class FlyingMoveControl extends MoveControl {
    /**
     * maxTurn and hoversInPlace are ignored here, while Minecraft uses both.
     */
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        mob.setNoGravity(true);
    }
}
