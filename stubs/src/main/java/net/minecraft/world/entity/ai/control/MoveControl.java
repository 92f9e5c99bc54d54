// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Turns the mob toward the wanted position and drives it forward (and up or down when it flies). */
public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ;
    protected double speedModifier;
    protected boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        hasWanted = true;
    }

    public void tick() {
        if (!hasWanted) {
            mob.setZza(0.0F);
            mob.setYya(0.0F);
            return;
        }
        hasWanted = false;
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 1.0E-4) {
            mob.setZza(0.0F);
            return;
        }
        mob.setYRot(Mth.approachDegrees(mob.getYRot(), (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F, 90.0F));
        float speed = (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        mob.setSpeed(speed);
        boolean free = steersVertically();
        // Unlike Minecraft, no jump is started when the wanted spot is higher.
        mob.setZza(free ? (float) (speed * Math.sqrt(dx * dx + dz * dz) / dist) : speed);
        mob.setYya(free ? (float) (speed * dy / dist) : 0.0F);
    }

    /** Whether the mob heads up and down as well (fliers); a walker, even in water, only moves level. */
    protected boolean steersVertically() { return mob.isNoGravity(); }
}
