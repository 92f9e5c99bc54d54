// Stand-in for the Minecraft host.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public record SimpleMenuProvider(Constructor menuConstructor, Component title) {

    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return menuConstructor.createMenu(containerId, inventory, player);
    }

    @FunctionalInterface
    public interface Constructor {
        AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
    }
}
