// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** An animal that a player can tame and that then belongs to that player. */
public abstract class TamableAnimal extends Animal {
    private UUID ownerUUID;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean isTame() { return ownerUUID != null; }
    public void tame(Player player) { ownerUUID = player.getUUID(); }
    public LivingEntity getOwner() { return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID); }
    public boolean isOwnedBy(LivingEntity entity) { return ownerUUID != null && ownerUUID.equals(entity.getUUID()); }
    public boolean isOrderedToSit() { return orderedToSit; }

    public boolean unableToMoveToOwner() {
        LivingEntity owner = getOwner();
        return isOrderedToSit() || isPassenger() || owner == null || owner.isSpectator();
    }

    public boolean shouldTryTeleportToOwner() {
        LivingEntity owner = getOwner();
        return owner != null && distanceToSqr(owner) >= 144.0;
    }

    public void tryToTeleportToOwner() {
        LivingEntity owner = getOwner();
        if (owner != null) {
            // This goes to a fixed spot one block from the owner, while Minecraft tries random
            // nearby spots and checks that each is safe.
            teleportTo(owner.getX() + 1.0, owner.getY(), owner.getZ());
            navigation.stop();
        }
    }
}
