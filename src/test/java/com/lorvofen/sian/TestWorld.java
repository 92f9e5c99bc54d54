/*
 * Boots the mod through the launcher and gives each instance a new server level with a floor, with
 * helpers to place blocks, add players and entities, advance time and capture System.err.
 */
package com.lorvofen.sian;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.Launcher;

/** The mod loaded by the launcher, and fresh levels to try it in. */
final class TestWorld {
    final Launcher game = Launcher.get();
    final ServerLevel level = new ServerLevel(game.server, game.server.registryAccess());

    /** A 40×40 floor of {@code block} at y = 0. */
    TestWorld(Block floor) {
        // Bounds are inclusive, so the floor is 41 blocks per side.
        fill(-20, 0, -20, 20, 0, 20, floor);
    }

    TestWorld() {
        this(Blocks.GRASS_BLOCK);
    }

    /**
     * Inclusive on both ends; a lower bound above its upper bound fills nothing.
     */
    void fill(int x0, int y0, int z0, int x1, int y1, int z1, Block block) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    ServerPlayer player(double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level, "Tester");
        player.moveTo(x, y, z, 0, 0);
        // Adding the player to the level makes tick run it with the rest.
        level.addFreshEntity(player);
        return player;
    }

    <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.spawn(level, BlockPos.containing(x, y, z), EntitySpawnReason.COMMAND);
        // spawn places the entity at its block position; moveTo puts it back at the exact
        // coordinates.
        entity.moveTo(x, y, z, 0, 0);
        return entity;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /** What the action logs (slf4j-simple writes to System.err). */
    static String captureErr(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush keeps nothing buffered; finally restores System.err even if the action throws.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }
}
