// Stand-in for the Minecraft host.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        BY_BLOCK.put(block, this);
    }

    public static Item byBlock(Block block) { return BY_BLOCK.get(block); }
}
