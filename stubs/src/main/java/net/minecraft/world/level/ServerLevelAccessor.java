// Stand-in for the Minecraft host.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface ServerLevelAccessor {
    BlockState getBlockState(BlockPos pos);
    FluidState getFluidState(BlockPos pos);
    int getRawBrightness(BlockPos pos, int darkening);
    int getSeaLevel();
}
