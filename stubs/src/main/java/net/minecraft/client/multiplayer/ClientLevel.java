// Stand-in for the Minecraft host.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

/** The client's view of the level. */
public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess) {
        super(true, registryAccess);
    }
}
