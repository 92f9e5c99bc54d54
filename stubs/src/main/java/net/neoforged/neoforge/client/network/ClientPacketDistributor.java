// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class ClientPacketDistributor {
    /**
     * Handled at once in-process here; NeoForge sends it over the connection.
     */
    public static void sendToServer(CustomPacketPayload payload) { NetworkRegistry.sendToServer(payload); }
}
