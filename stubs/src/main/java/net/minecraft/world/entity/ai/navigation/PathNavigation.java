// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Straight-line navigation: steers the move control to the target until close. */
public abstract class PathNavigation {
    protected final Mob mob;
    private Vec3 targetPos;
    private Entity targetEntity;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    protected abstract boolean is3D();

    public boolean moveTo(double x, double y, double z, double speed) {
        targetPos = new Vec3(x, y, z);
        targetEntity = null;
        speedModifier = speed;
        // Always reports success; Minecraft returns false when no path can be found.
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
        targetEntity = entity;
        return true;
    }

    public boolean isDone() { return targetPos == null; }

    public void stop() {
        targetPos = null;
        targetEntity = null;
    }

    public void tick() {
        if (targetPos == null) return;
        // Follows the entity's live position each tick; Minecraft paths to where the entity stood
        // when moveTo was called.
        if (targetEntity != null) targetPos = targetEntity.position();
        Vec3 offset = targetPos.subtract(mob.position());
        double distSqr = is3D() ? offset.lengthSqr() : offset.horizontalDistanceSqr();
        if (distSqr < 0.5 * 0.5 + mob.getBbWidth() * mob.getBbWidth() / 4.0) {
            stop();
            return;
        }
        mob.getMoveControl().setWantedPosition(targetPos.x(), targetPos.y(), targetPos.z(), speedModifier);
    }
}
