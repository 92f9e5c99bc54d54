// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Anything in a level: position, motion, a box, riding, and simple block collision. */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    protected boolean onGround;
    private boolean noGravity;
    private boolean removed;
    protected boolean wasTouchingWater;
    public boolean hurtMarked;
    public int invulnerableTime;
    public int tickCount;
    public double fallDistance;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return level.damageSources(); }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    /**
     * Moves only this entity; on a server, Minecraft also carries its passengers along.
     */
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = Mth.clamp(xRot, -90.0F, 90.0F); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean onGround() { return onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }

    public AABB getBoundingBox() {
        double w = getBbWidth() / 2.0;
        return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + getBbHeight(), getZ() + w);
    }

    public float getEyeHeight() { return getBbHeight() * 0.85F; }
    public double getEyeY() { return getY() + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }

    /**
     * Ignores partialTick; Minecraft blends the previous and current rotation by it unless it is
     * 1.
     */
    public Vec3 getViewVector(float partialTick) {
        float pitch = getXRot() * Mth.DEG_TO_RAD, yaw = -getYRot() * Mth.DEG_TO_RAD;
        float cos = Mth.cos(pitch);
        return new Vec3(Mth.sin(yaw) * cos, -Mth.sin(pitch), Mth.cos(yaw) * cos);
    }

    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.position()); }
    public double distanceToSqr(Vec3 pos) { return position.distanceToSqr(pos); }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void discard() {
        removed = true;
        ejectPassengers();
        stopRiding();
    }

    public boolean isSpectator() { return false; }
    /**
     * Minecraft's Entity returns false here and leaves picking to subclasses that override it.
     */
    public boolean isPickable() { return !removed; }

    public final void hurt(DamageSource source, float amount) {
        if (level instanceof ServerLevel server) hurtServer(server, source, amount);
    }

    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Always uses the neutral source and plays even for silent entities; Minecraft skips silent
     * ones and asks getSoundSource.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public boolean isInWater() { return wasTouchingWater; }

    /**
     * Samples one point 0.1 above the feet; Minecraft checks the fluid over the whole box and
     * pushes the entity with the flow.
     */
    protected void updateInWaterState() {
        wasTouchingWater = level.getFluidState(BlockPos.containing(getX(), getY() + 0.1, getZ())).is(FluidTags.WATER);
        if (wasTouchingWater) fallDistance = 0;
    }

    /**
     * Refuses while this entity is already riding; Minecraft dismounts the old vehicle first and
     * also asks canRide and canAddPassenger.
     */
    public boolean startRiding(Entity vehicle) {
        if (vehicle == this || this.vehicle != null) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public void ejectPassengers() { new ArrayList<>(passengers).forEach(Entity::stopRiding); }
    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public LivingEntity getControllingPassenger() { return null; }
    public void positionRider(Entity passenger) { passenger.setPos(getX(), getY() + getBbHeight(), getZ()); }
    public void tick() { baseTick(); }

    public void baseTick() {
        tickCount++;
        if (invulnerableTime > 0) invulnerableTime--;
        updateInWaterState();
    }

    /**
     * Treats each motion-blocking block as a full cube and never steps up; Minecraft collides
     * against block shapes and can step up.
     */
    public void move(Vec3 delta) {
        double dx = delta.x(), dy = delta.y(), dz = delta.z();
        AABB box = getBoundingBox();
        if (dy != 0 && collides(box.move(0, dy, 0))) {
            if (dy < 0) setPos(getX(), Math.floor(box.minY() + dy) + 1.0, getZ());
            onGround = dy < 0;
            dy = 0;
            setDeltaMovement(deltaMovement.x(), 0, deltaMovement.z());
        } else if (dy != 0) {
            onGround = false;
        }
        box = getBoundingBox().move(0, dy, 0);
        if (dx != 0 && collides(box.move(dx, 0, 0))) dx = 0;
        if (dz != 0 && collides(box.move(dx, 0, dz))) dz = 0;
        setPos(getX() + dx, getY() + dy, getZ() + dz);
        if (dy < 0) fallDistance -= dy;
        if (onGround && fallDistance > 0) {
            double distance = fallDistance;
            fallDistance = 0;
            causeFallDamage(distance, 1.0F, damageSources().fall());
        }
        for (Entity passenger : passengers) positionRider(passenger);
    }

    protected boolean collides(AABB box) {
        for (int x = Mth.floor(box.minX()); x <= Mth.floor(box.maxX() - 1.0E-7); x++) {
            for (int y = Mth.floor(box.minY()); y <= Mth.floor(box.maxY() - 1.0E-7); y++) {
                for (int z = Mth.floor(box.minZ()); z <= Mth.floor(box.maxZ() - 1.0E-7); z++) {
                    if (level.getBlockState(new BlockPos(x, y, z)).blocksMotion()) return true;
                }
            }
        }
        return false;
    }

    /**
     * Minecraft's version also passes the fall on to passengers before returning false.
     */
    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) { return false; }
}
