// Stand-in for the Minecraft host.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

/** The vanilla blocks the host and the tests build levels from. */
public final class Blocks {
    public static final Block AIR = register("air", BlockBehaviour.Properties.of().noCollision());
    public static final Block STONE = register("stone", BlockBehaviour.Properties.of());
    public static final Block DIRT = register("dirt", BlockBehaviour.Properties.of());
    public static final Block GRASS_BLOCK = register("grass_block", BlockBehaviour.Properties.of());
    /**
     * A plain Block here, where the real water is a LiquidBlock.
     */
    public static final Block WATER = register("water", BlockBehaviour.Properties.of().liquid(Fluids.WATER));

    private static Block register(String name, BlockBehaviour.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        Block block = new Block(properties.setId(ResourceKey.create(Registries.BLOCK, id)));
        BuiltInRegistries.BLOCK.register(id, block);
        return block;
    }
}
