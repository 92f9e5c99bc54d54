/*
 * Merchant menu whose validity is checked against the gun workbench block at its position, so it
 * closes when the player moves away or the block is replaced.
 */
package com.lorvofen.sian.block;

import com.lorvofen.sian.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * 교환 로직은 바닐라 MerchantMenu가 그대로 맡는다. 이 클래스는
 * "블록에서 멀어지거나 블록이 사라지면 닫힘" 판정을 총기제작대 블록에 건다.
 */
public class GunWorkbenchMenu extends MerchantMenu {
    private final ContainerLevelAccess access;

    public GunWorkbenchMenu(int containerId, Inventory playerInventory, Merchant merchant,
                            Level level, BlockPos blockPos) {
        super(containerId, playerInventory, merchant);
        // Stores level and position so the validity check can look up the block later.
        this.access = ContainerLevelAccess.create(level, blockPos);
    }

    @Override
    public boolean stillValid(Player player) {
        // This replaces MerchantMenu's own check: the menu stays open only while the block at the
        // stored position is still the gun workbench and the player is within interaction range.
        return stillValid(this.access, player, ModBlocks.GUN_WORKBENCH.get());
    }
}
