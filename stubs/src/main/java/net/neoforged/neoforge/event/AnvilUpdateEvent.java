// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/** Posted when an anvil's inputs change; a non-empty output replaces the vanilla result. */
public class AnvilUpdateEvent extends Event {
    private final ItemStack left;
    private final ItemStack right;
    private final Player player;
    private ItemStack output = ItemStack.EMPTY;
    private long xpCost;
    private int materialCost;

    /**
     * The name argument is dropped here, so there is no getName, which NeoForge offers.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, long cost, Player player) {
        this.left = left;
        this.right = right;
        this.xpCost = cost;
        this.player = player;
    }

    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public Player getPlayer() { return player; }
    public ItemStack getOutput() { return output; }
    public void setOutput(ItemStack output) { this.output = output; }
    public long getXpCost() { return xpCost; }
    public void setXpCost(long xpCost) { this.xpCost = xpCost; }
    public int getMaterialCost() { return materialCost; }
    public void setMaterialCost(int materialCost) { this.materialCost = materialCost; }
}
