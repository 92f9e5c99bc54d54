// Stand-in for the Minecraft host.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.*;

/** The trading screen: two payment slots and a result (slot 2). */
public class MerchantMenu extends AbstractContainerMenu {
    public static final int RESULT_SLOT = 2;
    private final Inventory inventory;
    private final Merchant trader;
    private final ItemStack[] payment = {ItemStack.EMPTY, ItemStack.EMPTY};
    private int selectionHint = -1;

    public MerchantMenu(int containerId, Inventory inventory, Merchant trader) {
        super(containerId);
        this.inventory = inventory;
        this.trader = trader;
    }

    public MerchantOffers getOffers() { return trader.getOffers(); }
    public void setSelectionHint(int index) { this.selectionHint = index; }

    public void tryMoveItems(int index) {
        returnPayment();
        MerchantOffer offer = getOffers().get(index);
        payment[0] = takeFromInventory(offer.getItemCostA().itemStack());
        payment[1] = offer.getItemCostB().map(c -> takeFromInventory(c.itemStack())).orElse(ItemStack.EMPTY);
    }

    private ItemStack takeFromInventory(ItemStack wanted) {
        int taken = 0;
        for (ItemStack stack : inventory.getNonEquipmentItems()) {
            // Matches by item alone, ignoring components; Minecraft's trade costs also check
            // components.
            if (taken < wanted.getCount() && stack.is(wanted.getItem())) {
                int n = Math.min(stack.getCount(), wanted.getCount() - taken);
                stack.shrink(n);
                taken += n;
            }
        }
        return taken == 0 ? ItemStack.EMPTY : wanted.copyWithCount(taken);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // One trade per call; Minecraft's shift-click on the result keeps trading while payment
        // lasts.
        if (index != RESULT_SLOT || selectionHint < 0) return ItemStack.EMPTY;
        MerchantOffer offer = getOffers().get(selectionHint);
        if (!offer.take(payment[0], payment[1])) return ItemStack.EMPTY;
        ItemStack result = offer.assemble();
        inventory.add(result.copy());
        trader.notifyTrade(offer);
        return result;
    }

    private void returnPayment() {
        for (int i = 0; i < payment.length; i++) {
            if (!payment[i].isEmpty()) inventory.add(payment[i]);
            payment[i] = ItemStack.EMPTY;
        }
    }

    @Override public boolean stillValid(Player player) { return trader.stillValid(player); }

    @Override
    public void removed(Player player) {
        returnPayment();
        trader.setTradingPlayer(null);
    }
}
