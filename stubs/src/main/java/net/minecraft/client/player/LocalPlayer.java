// Stand-in for the Minecraft host.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.common.NeoForge;

/** The client's player, connected to (and sharing its things with) a server player. */
public class LocalPlayer extends Player {
    private final ServerPlayer connection;

    public LocalPlayer(ClientLevel level, ServerPlayer connection) {
        super(level, connection.getScoreboardName());
        this.connection = connection;
        shareStateWith(connection);
        moveTo(connection.getX(), connection.getY(), connection.getZ(), connection.getYRot(), connection.getXRot());
    }

    public ServerPlayer connection() { return connection; }

    /** The view's zoom factor (1 = normal), as the mods adjust it. */
    public float getFieldOfViewModifier(boolean firstPerson, float fovEffectScale) {
        // Ignores both arguments and starts from 1, unlike the host's speed-based value.
        return NeoForge.EVENT_BUS.post(new ComputeFovModifierEvent(this, 1.0F)).getNewFovModifier();
    }
}
