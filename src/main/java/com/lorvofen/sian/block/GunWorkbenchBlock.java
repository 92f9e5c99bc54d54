/*
 * Block that opens a villager-style trading screen for gun trades when used with an empty hand. On
 * the server it builds a fresh GunWorkbenchMerchant for the clicked position, fetches its offers,
 * and opens a GunWorkbenchMenu tied to the same level and position. The offers are then pushed to
 * the client through the standard merchant-offers packet, so the client UI needs no code of its
 * own.
 */
package com.lorvofen.sian.block;

import com.mojang.serialization.MapCodec;
import com.lorvofen.sian.SianMod;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * 총기제작대 — 우클릭하면 등록된 거래(data/<ns>/gun_trade/*.json)를 모아
 * 주민 거래 화면과 같은 UI를 연다. 교환 자체는 바닐라 MerchantMenu가 처리한다.
 */
public class GunWorkbenchBlock extends Block {
    /**
     * Built from the Properties constructor, so the codec can recreate the block from its
     * properties alone.
     */
    public static final MapCodec<GunWorkbenchBlock> CODEC = simpleCodec(GunWorkbenchBlock::new);
    private static final Component CONTAINER_TITLE = Component.translatable("container.sian.gun_workbench");

    @Override
    public MapCodec<? extends GunWorkbenchBlock> codec() {
        return CODEC;
    }

    public GunWorkbenchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hitResult) {
        // The client only acknowledges the click; opening the menu on both sides would build a
        // second, unused merchant.
        if (level.isClientSide()) {
            // 메뉴와 거래 목록은 서버에서 만들어 보낸다.
            return InteractionResult.SUCCESS;
        }
        // A new merchant per click means offers are rebuilt from the loader on every opening, not
        // kept across uses.
        GunWorkbenchMerchant merchant = new GunWorkbenchMerchant(level, pos);
        MerchantOffers offers = merchant.getOffers();
        if (offers.isEmpty()) {
            SianMod.LOGGER.warn("총기제작대를 열었지만 거래 목록이 비어 있다 "
                    + "(data/<네임스페이스>/gun_trade/*.json 을 확인할 것)");
            // No menu opens when there is nothing to trade; the click still counts as handled.
            return InteractionResult.CONSUME;
        }
        // 거래 상대 플레이어를 지정한 뒤 메뉴를 열고 표준 주민 거래 패킷을 보낸다.
        merchant.setTradingPlayer(player);
        // The menu provider lambda captures this same merchant, so the menu and the packet below
        // show one shared offer list. openMenu returns an empty id when no menu was opened.
        OptionalInt containerId = player.openMenu(new SimpleMenuProvider(
                (windowId, inventory, p) -> new GunWorkbenchMenu(windowId, inventory, merchant, level, pos),
                CONTAINER_TITLE));
        if (containerId.isPresent()) {
            // 레벨=0, 경험치=0, 진행 바/재입고 표시 off.
            player.sendMerchantOffers(containerId.getAsInt(), offers, 0, 0, false, false);
        }
        return InteractionResult.CONSUME;
    }
}
