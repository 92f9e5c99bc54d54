package com.lorvofen.sian.client;

import com.lorvofen.sian.gun.FireMode;
import com.lorvofen.sian.gun.GunItem;
import com.lorvofen.sian.network.GunActionPacket;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

// 클라이언트 총기 입력: 사격, 재장전/사격모드 키, 조준 줌, 반동.
@EventBusSubscriber(modid = "sian", value = Dist.CLIENT)
public class GunInputEvents {
    public static final KeyMapping RELOAD_KEY = new KeyMapping("key.sian.reload", 82, "key.categories.sian");
    public static final KeyMapping FIRE_MODE_KEY = new KeyMapping("key.sian.fire_mode", 66, "key.categories.sian");

    // 이번 누름에서 남은 발사 수
    private static int pendingShots;

    @SubscribeEvent
    static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(RELOAD_KEY);
        event.register(FIRE_MODE_KEY);
    }

    // 총을 든 공격 버튼 = 방아쇠
    @SubscribeEvent
    static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
        Player player = Minecraft.getInstance().player;
        if (!event.isAttack() || player == null || !(player.getMainHandItem().getItem() instanceof GunItem)) {
            return;
        }
        event.setCanceled(true);
        event.setSwingHand(false);
        FireMode mode = GunItem.getFireMode(player.getMainHandItem());
        if (!mode.isAutomatic()) pendingShots = mode.shotsPerPress();
    }

    // 쿨다운이 허락하면 틱당 한 발
    @SubscribeEvent
    static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return;
        ItemStack stack = player.getMainHandItem();
        if (!(stack.getItem() instanceof GunItem gun)) {
            pendingShots = 0;
            return;
        }
        while (RELOAD_KEY.consumeClick()) {
            ClientPacketDistributor.sendToServer(new GunActionPacket(GunActionPacket.Action.RELOAD));
        }
        while (FIRE_MODE_KEY.consumeClick()) {
            ClientPacketDistributor.sendToServer(new GunActionPacket(GunActionPacket.Action.CYCLE_FIRE_MODE));
        }
        boolean auto = GunItem.getFireMode(stack).isAutomatic() && mc.options.keyAttack.isDown();
        if ((pendingShots > 0 || auto) && !player.getCooldowns().isOnCooldown(stack)) {
            pendingShots = Math.max(0, pendingShots - 1);
            ClientPacketDistributor.sendToServer(new GunActionPacket(GunActionPacket.Action.FIRE));
            player.setXRot(player.getXRot() - gun.spec().recoil()); // 반동
        }
    }

    // 조준 중 aimZoom 만큼 줌
    @SubscribeEvent
    static void onComputeFov(ComputeFovModifierEvent event) {
        Player player = event.getPlayer();
        ItemStack stack = player.getUseItem();
        if (stack.getItem() instanceof GunItem gun && GunItem.isAiming(player, stack)) {
            event.setNewFovModifier(event.getNewFovModifier() / gun.spec().aimZoom());
        }
    }
}
