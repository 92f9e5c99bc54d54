/*
 * On the client, turns the attack button into a trigger while a gun is in the main hand, registers
 * reload and fire-mode keys, zooms the view while aiming and applies recoil. The interaction
 * handler cancels the vanilla attack and, for non-automatic modes, loads pendingShots once per
 * press. The client tick then spends one shot whenever the item cooldown is clear, or keeps firing
 * in an automatic mode while the button is held, sending a FIRE packet each time. The armed flag
 * is cleared on the first tick the attack key is up, so a held press loads shots only once.
 */
package com.lorvofen.sian.client;

import com.lorvofen.sian.gun.FireMode;
import com.lorvofen.sian.gun.GunItem;
import com.lorvofen.sian.network.GunActionPacket;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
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
    public static final KeyMapping.Category CATEGORY = new KeyMapping.Category(Identifier.fromNamespaceAndPath("sian", "sian"));
    public static final KeyMapping RELOAD_KEY = new KeyMapping("key.sian.reload", 82, CATEGORY);
    public static final KeyMapping FIRE_MODE_KEY = new KeyMapping("key.sian.fire_mode", 66, CATEGORY);

    // 이번 누름에서 남은 발사 수
    private static int pendingShots;
    // 이번 누름에서 이미 장전했는가 (블록을 누르고 있으면 이벤트가 매 틱 온다)
    private static boolean armed;

    /**
     * The category is registered alongside the two keys because both keys were built with it.
     */
    @SubscribeEvent
    static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.registerCategory(CATEGORY);
        event.register(RELOAD_KEY);
        event.register(FIRE_MODE_KEY);
    }

    // 총을 든 공격 버튼 = 방아쇠
    @SubscribeEvent
    static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
        Player player = Minecraft.getInstance().player;
        // Only attacks made with a gun in the main hand are handled here; anything else falls
        // through to vanilla handling.
        if (!event.isAttack() || player == null || !(player.getMainHandItem().getItem() instanceof GunItem)) {
            return;
        }
        // Cancelling suppresses the vanilla attack or block breaking, and no arm swing is shown.
        event.setCanceled(true);
        event.setSwingHand(false);
        FireMode mode = GunItem.getFireMode(player.getMainHandItem());
        // Automatic modes leave pendingShots alone, because the tick fires from the held key
        // instead. With shotsPerPress of 3, one press sets pendingShots to 3, and later triggers
        // during the same hold are ignored until armed is cleared.
        if (!mode.isAutomatic() && !armed) {
            pendingShots = mode.shotsPerPress();
            armed = true;
        }
    }

    // 쿨다운이 허락하면 틱당 한 발
    @SubscribeEvent
    static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return;
        // Once armed is cleared, the next press can load shots again.
        if (!mc.options.keyAttack.isDown()) armed = false;
        ItemStack stack = player.getMainHandItem();
        boolean hasGun = stack.getItem() instanceof GunItem;
        // 총 없이 누른 키는 여기서 버린다
        while (RELOAD_KEY.consumeClick()) {
            if (hasGun) ClientPacketDistributor.sendToServer(new GunActionPacket(GunActionPacket.Action.RELOAD));
        }
        while (FIRE_MODE_KEY.consumeClick()) {
            if (hasGun) ClientPacketDistributor.sendToServer(new GunActionPacket(GunActionPacket.Action.CYCLE_FIRE_MODE));
        }
        if (!(stack.getItem() instanceof GunItem gun)) {
            // Switching away from the gun in the middle of a burst drops the rest of that burst.
            pendingShots = 0;
            return;
        }
        boolean auto = GunItem.getFireMode(stack).isAutomatic() && mc.options.keyAttack.isDown();
        if ((pendingShots > 0 || auto) && !player.getCooldowns().isOnCooldown(stack)) {
            // In automatic fire pendingShots is already 0, and Math.max keeps it from going
            // negative.
            pendingShots = Math.max(0, pendingShots - 1);
            // The FIRE packet is sent even with an empty magazine or during a reload; only the
            // recoil below depends on this check.
            boolean fires = GunItem.getAmmo(stack) > 0 && !GunItem.isReloading(stack, player.level());
            ClientPacketDistributor.sendToServer(new GunActionPacket(GunActionPacket.Action.FIRE));
            // Lowering the pitch tilts the view upward; a recoil of 2 moves the pitch from 0 to -2
            // on each real shot.
            if (fires) player.setXRot(player.getXRot() - gun.spec().recoil()); // 반동
        }
    }

    // 조준 중 aimZoom 만큼 줌
    @SubscribeEvent
    static void onComputeFov(ComputeFovModifierEvent event) {
        Player player = event.getPlayer();
        ItemStack stack = player.getUseItem();
        if (stack.getItem() instanceof GunItem gun && GunItem.isAiming(player, stack)) {
            // Dividing by aimZoom narrows the field of view: an aimZoom of 2 turns a modifier of
            // 1.0 into 0.5. Because the stack comes from getUseItem, the zoom applies only while
            // the gun is being used.
            event.setNewFovModifier(event.getNewFovModifier() / gun.spec().aimZoom());
        }
    }
}
