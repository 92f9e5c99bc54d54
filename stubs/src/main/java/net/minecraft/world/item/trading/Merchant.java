// Stand-in for the Minecraft host.
package net.minecraft.world.item.trading;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Merchant {
    void setTradingPlayer(Player player);
    Player getTradingPlayer();
    MerchantOffers getOffers();
    void overrideOffers(MerchantOffers offers);
    void notifyTrade(MerchantOffer offer);
    void notifyTradeUpdated(ItemStack stack);
    int getVillagerXp();
    void overrideXp(int xp);
    boolean showProgressBar();
    SoundEvent getNotifyTradeSound();
    boolean isClientSide();
    default boolean stillValid(Player player) { return getTradingPlayer() == player; }
}
