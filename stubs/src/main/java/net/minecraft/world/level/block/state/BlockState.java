// Stand-in for the Minecraft host.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

/** A block in the world (the stand-in has one state per block). */
public final class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isInTag(tag, block); }
    /**
     * Any colliding block counts here; the real check asks whether the state is solid.
     */
    public boolean blocksMotion() { return block.properties().hasCollision; }
    public FluidState getFluidState() { return new FluidState(block.properties().fluid); }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    @Override
    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(block) + "}"; }
}
