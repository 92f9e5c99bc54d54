package com.lorvofen.sian.block;

import com.lorvofen.sian.gun.GunTradeLoader;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * 총기제작대용 가짜 주민. 거래 목록은 처음 요청될 때 GunTradeLoader로 만들고,
 * 경험치와 진행 바는 쓰지 않는다.
 */
public class GunWorkbenchMerchant implements Merchant {
    private final Level level;
    private final BlockPos pos;
    @Nullable
    private Player tradingPlayer;
    @Nullable
    private MerchantOffers offers;

    public GunWorkbenchMerchant(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public void setTradingPlayer(@Nullable Player tradingPlayer) {
        this.tradingPlayer = tradingPlayer;
    }

    @Nullable
    @Override
    public Player getTradingPlayer() {
        return this.tradingPlayer;
    }

    @Override
    public MerchantOffers getOffers() {
        if (this.offers == null) {
            // Built lazily, so a merchant whose offers are never requested never touches the
            // loader.
            this.offers = GunTradeLoader.buildOffers();
        }
        return this.offers;
    }

    @Override
    public void overrideOffers(MerchantOffers offers) {
        // Replaces the cache outright; a later getOffers returns this list instead of rebuilding.
        this.offers = offers;
    }

    /** 교환이 일어나면 블록 위치에서 효과음만 재생한다. */
    @Override
    public void notifyTrade(MerchantOffer offer) {
        // A null player means no one is excluded, so the trading player hears the sound along with
        // everyone nearby.
        this.level.playSound(null, this.pos, getNotifyTradeSound(), SoundSource.BLOCKS, 1.0f, 1.0f);
    }

    @Override
    public void notifyTradeUpdated(ItemStack stack) {
    }

    @Override
    public int getVillagerXp() {
        return 0;
    }

    @Override
    public void overrideXp(int xp) {
    }

    @Override
    public boolean showProgressBar() {
        return false;
    }

    @Override
    public SoundEvent getNotifyTradeSound() {
        return SoundEvents.SMITHING_TABLE_USE;
    }

    @Override
    public boolean stillValid(Player player) {
        // Identity comparison: only the exact player object set by the block passes. The
        // squared-distance limit is 64, so a player 6 blocks across and 5 up from the block centre
        // (36 + 25 = 61) is valid, while 7 across and 5 up (49 + 25 = 74) is not.
        return this.tradingPlayer == player
                && player.distanceToSqr(Vec3.atCenterOf(this.pos)) <= 8.0 * 8.0;
    }

    @Override
    public boolean isClientSide() {
        return this.level.isClientSide();
    }
}
