package com.lorvofen.sian.gun;

import com.lorvofen.sian.registry.ModSounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * 서버쪽 재장전/사격모드 전환 로직.
 *
 * 재장전 중(아이템 스택의 RELOAD_END 컴포넌트가 기준)에는 새 재장전 요청을
 * 무시하며, 탄창은 {@link #finishReload} 에서만 채워진다.
 */
public class GunReload {

    private GunReload() {}

    /** 재장전 시간이 길수록 낮아지는 재장전 사운드 피치. */
    private static float reloadPitch(int reloadTime) {
        // For example, reloadTime 30 gives 1.0, and reloadTime 75 or longer bottoms out at 0.7. A
        // reloadTime of 0 gives the upper bound, 1.2.
        return Mth.clamp(1.2f - reloadTime / 150f, 0.7f, 1.2f);
    }

    /**
     * 재장전 시작. 탄창이 이미 가득 찬 경우, 또는 이미 재장전 중인 경우는
     * 조용히 무시한다.
     */
    public static void tryStartReload(ServerPlayer player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!(stack.getItem() instanceof GunItem gun)) {
            return;
        }
        GunSpec spec = gun.spec();
        Level level = player.level();
        // Checked before the reserve count, so a second request during a reload neither restarts
        // the timer nor plays the empty-reserve sound.
        if (GunItem.isReloading(stack, level)) {
            return;
        }
        if (GunItem.getAmmo(stack) >= spec.magazineSize()) {
            return;
        }
        // 크리에이티브는 소모할 총알이 따로 없으므로 예비탄 0발이어도 재장전 가능.
        if (!player.getAbilities().instabuild && countAmmo(player, spec.ammo().item()) <= 0) {
            // 예비 탄약이 없으면 재장전은 시작하지 않고 작고 높은 사운드만 낸다.
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    ModSounds.GUN_RELOAD.get(), SoundSource.PLAYERS, 0.4f, 2.0f);
            return;
        }
        GunItem.startReload(stack, level, spec.reloadTime());
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.GUN_RELOAD.get(), SoundSource.PLAYERS,
                0.8f, reloadPitch(spec.reloadTime()));
    }

    /**
     * 재장전이 끝났을 때 호출. 예비 탄약에서 모자란 총알만큼 뽑아 채우고
     * RELOAD_END 컴포넌트를 지운다. 크리에이티브는 예비탄 소모 없이 탄창만
     * 바로 채운다.
     */
    public static void finishReload(ServerPlayer player, ItemStack stack) {
        if (!(stack.getItem() instanceof GunItem gun)) {
            return;
        }
        GunSpec spec = gun.spec();
        // This is zero or negative when the magazine is already full or over, in which case no
        // ammo is drawn.
        int needed = spec.magazineSize() - GunItem.getAmmo(stack);
        if (needed > 0) {
            int filled = player.getAbilities().instabuild
                    ? needed
                    : takeAmmo(player, spec.ammo().item(), needed);
            // filled can be less than needed when the reserve runs short, which leaves the
            // magazine partly filled.
            GunItem.setAmmo(stack, GunItem.getAmmo(stack) + filled);
        }
        // Cleared even when nothing was added, so a finished reload never stays pending.
        GunItem.cancelReload(stack);
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.GUN_RELOAD.get(), SoundSource.PLAYERS,
                0.7f, reloadPitch(spec.reloadTime()) + 0.35f); // 마무리 "딸깍" — 시작보다 한층 높은 키
    }

    /** 사격모드 전환(GunSpec 의 모드 목록을 순환). */
    public static void cycleFireMode(ServerPlayer player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!(stack.getItem() instanceof GunItem gun)) {
            return;
        }
        GunSpec spec = gun.spec();
        // With a single mode there is nothing to cycle, so no sound or message is sent.
        if (spec.fireModes().size() <= 1) {
            return;
        }
        FireMode next = spec.nextFireMode(GunItem.getFireMode(stack));
        GunItem.setFireMode(stack, next);
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.UI_BUTTON_CLICK.value(), SoundSource.PLAYERS, 0.6f, 1.2f);
        player.sendOverlayMessage(next.displayName());
    }

    /** 장비 칸을 뺀 인벤토리에서 해당 탄종 총 개수를 센다. */
    private static int countAmmo(ServerPlayer player, Item ammoItem) {
        int total = 0;
        // Only non-equipment slots are counted, so ammo held in armor or the offhand is ignored.
        // takeAmmo walks the same slots.
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (stack.is(ammoItem)) {
                total += stack.getCount();
            }
        }
        return total;
    }

    /** 인벤토리에서 탄을 최대 `wanted`발까지 뽑아 실제 소모된 개수를 반환. */
    private static int takeAmmo(ServerPlayer player, Item ammoItem, int wanted) {
        int taken = 0;
        for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
            if (taken >= wanted) {
                break;
            }
            if (stack.is(ammoItem)) {
                int removed = Math.min(stack.getCount(), wanted - taken);
                // Shrinks the inventory stacks in place, so the reserve is consumed directly.
                stack.shrink(removed);
                taken += removed;
            }
        }
        return taken;
    }
}
