// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private double x, y, z;
    private boolean looking;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Entity entity, float maxYaw, float maxPitch) { setLookAt(entity.getX(), entity.getEyeY(), entity.getZ()); }

    public void setLookAt(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.looking = true;
    }

    public void tick() {
        if (!looking) return;
        looking = false;
        // Snaps the head yaw in one step and never sets pitch; Minecraft turns the head gradually
        // within the given limits.
        mob.yHeadRot = (float) (Math.atan2(z - mob.getZ(), x - mob.getX()) * 180.0 / Math.PI) - 90.0F;
    }
}
