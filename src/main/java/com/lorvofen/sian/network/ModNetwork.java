package com.lorvofen.sian.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class ModNetwork {

    /** Mod-bus listener: the gun actions are played from the client to the server. */
    public static void register(RegisterPayloadHandlersEvent event) {
        // Both sides must register the same version string for the connection to accept the
        // payload.
        event.registrar("1").playToServer(GunActionPacket.TYPE, GunActionPacket.STREAM_CODEC, GunActionPacket::handle);
    }
}
