// Stand-in for the Minecraft host.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

/** The client's player, connected to (and sharing its things with) a server player. */
public class LocalPlayer extends AbstractClientPlayer {
    private final ServerPlayer connection;

    public LocalPlayer(ClientLevel level, ServerPlayer connection) {
        super(level, connection.getScoreboardName());
        this.connection = connection;
        shareStateWith(connection);
        moveTo(connection.getX(), connection.getY(), connection.getZ(), connection.getYRot(), connection.getXRot());
    }

    public ServerPlayer connection() { return connection; }
}
