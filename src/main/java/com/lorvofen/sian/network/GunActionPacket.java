/*
 * Carries one gun action to the server as a varint ordinal and runs it there. The handler only
 * acts for a ServerPlayer holding a GunItem in the main hand. It then sends FIRE to GunFiring and
 * sends RELOAD and CYCLE_FIRE_MODE to GunReload, always for the main hand.
 */
package com.lorvofen.sian.network;

import com.lorvofen.sian.gun.GunFiring;
import com.lorvofen.sian.gun.GunItem;
import com.lorvofen.sian.gun.GunReload;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record GunActionPacket(Action action) implements CustomPacketPayload {

    /**
     * Ordinals are the wire format, so reordering or inserting constants changes what a number
     * sent by a client means.
     */
    public enum Action {
        FIRE,
        RELOAD,
        CYCLE_FIRE_MODE
    }

    public static final Type<GunActionPacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("sian", "gun_action"));

    // Out-of-range ordinals fall back to RELOAD
    public static final StreamCodec<ByteBuf, GunActionPacket> STREAM_CODEC =
            ByteBufCodecs.VAR_INT.map(
                    ordinal -> new GunActionPacket(
                            ordinal >= 0 && ordinal < Action.values().length
                                    ? Action.values()[ordinal]
                                    : Action.RELOAD
                    ),
                    packet -> packet.action().ordinal()
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(GunActionPacket packet, IPayloadContext context) {
        // Drops the packet unless the context player is a ServerPlayer, so the actions only run on
        // the server side.
        if (!(context.player() instanceof ServerPlayer player)) return;

        // Only the main-hand item is checked, which matches the MAIN_HAND passed to every action
        // below; a gun held in the offhand does nothing.
        if (!(player.getMainHandItem().getItem() instanceof GunItem)) return;

        switch (packet.action()) {
            case FIRE         -> GunFiring.tryFire(player, InteractionHand.MAIN_HAND);
            case RELOAD       -> GunReload.tryStartReload(player, InteractionHand.MAIN_HAND);
            case CYCLE_FIRE_MODE -> GunReload.cycleFireMode(player, InteractionHand.MAIN_HAND);
        }
    }
}
