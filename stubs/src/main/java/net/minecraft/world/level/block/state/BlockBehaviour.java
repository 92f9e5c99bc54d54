// Stand-in for the Minecraft host.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        boolean hasCollision = true;
        Fluid fluid = Fluids.EMPTY;

        public static Properties of() { return new Properties(); }

        public Properties noCollision() { this.hasCollision = false; return this; }

        public Properties liquid(Fluid fluid) { this.fluid = fluid; return noCollision(); }

        /**
         * The value is dropped; the real one sets hardness and blast resistance.
         */
        public Properties strength(float strength) { return this; }

        /**
         * The key is dropped; the real one stores it as the block's id.
         */
        public Properties setId(ResourceKey<Block> id) { return this; }
    }
}
