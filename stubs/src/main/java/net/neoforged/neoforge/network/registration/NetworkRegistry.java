// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** The network loopback: payloads sent to the server are encoded, decoded and handled at once. */
public final class NetworkRegistry {
    private record Registration<T extends CustomPacketPayload>(StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {}
    private static final Map<Identifier, Registration<?>> REGISTRATIONS = new HashMap<>();
    private static ServerPlayer serverPlayer;

    static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec,
            IPayloadHandler<T> handler) {
        if (REGISTRATIONS.putIfAbsent(type.id(), new Registration<>(codec, handler)) != null) {
            throw new IllegalStateException("Duplicate payload: " + type.id());
        }
    }

    /** The server player the local client is connected as. */
    public static void setServerPlayer(ServerPlayer player) { serverPlayer = player; }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void sendToServer(T payload) {
        Registration<T> registration = (Registration<T>) REGISTRATIONS.get(payload.type().id());
        if (registration == null) throw new IllegalStateException("Unregistered payload: " + payload.type().id());
        ByteBuf buf = Unpooled.buffer();
        try {
            registration.codec().encode(buf, payload);
            // Decodes and handles on the calling thread before returning, with the set server
            // player as sender (null if never set); NeoForge sends it over the connection for the
            // server to handle.
            registration.handler().handle(registration.codec().decode(buf), () -> serverPlayer);
        } finally {
            buf.release();
        }
    }
}
