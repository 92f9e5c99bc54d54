// Stand-in for NeoForge/FML (the host): plain, only what the mod calls.
package net.neoforged.neoforge.client.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/** Sends payloads from the client to the server. */
public final class ClientPacketDistributor {
    private ClientPacketDistributor() {
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... others) {
        NetworkRegistry.sendToServer(payload);
        for (CustomPacketPayload other : others) {
            NetworkRegistry.sendToServer(other);
        }
    }
}
