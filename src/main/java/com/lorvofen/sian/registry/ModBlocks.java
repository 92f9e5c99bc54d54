/*
 * Deferred registers for the gun workbench block and its item under the sian namespace. register
 * must attach both to the mod event bus or neither entry is created.
 */
package com.lorvofen.sian.registry;

import com.lorvofen.sian.block.GunWorkbenchBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("sian");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("sian");

    // 총기제작대 블록과 그 블록 아이템
    public static final DeferredBlock<GunWorkbenchBlock> GUN_WORKBENCH =
            BLOCKS.registerBlock("gun_workbench", GunWorkbenchBlock::new, BlockBehaviour.Properties.of().strength(2.5f));
    /**
     * Uses the same id, gun_workbench, as the block, which works because blocks and items are
     * separate registries.
     */
    public static final DeferredItem<BlockItem> GUN_WORKBENCH_ITEM =
            ITEMS.registerSimpleBlockItem("gun_workbench", GUN_WORKBENCH);

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }
}
