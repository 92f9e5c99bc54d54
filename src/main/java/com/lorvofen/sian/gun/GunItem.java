/*
 * Defines a gun item that can only stack to one, so each gun stack carries its own state in data
 * components: ammo count, fire mode and the game tick when a reload ends. Every gun of one kind
 * shares the same fixed GunSpec. The static accessors read and write those components on any
 * stack. Callers pass the stack and, where timing matters, the level. A reload is stored as an
 * absolute end tick, which later calls compare with the current game time. Right-click only starts
 * holding the item, which is how aiming is detected. GeckoLib draws the item through a renderer
 * built on first request.
 */
package com.lorvofen.sian.gun;

import com.geckolib.animatable.GeoItem;
import com.geckolib.animatable.client.GeoRenderProvider;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;
import com.lorvofen.sian.client.GunGeoRenderer;
import com.lorvofen.sian.registry.ModDataComponents;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * 샤이안의 총 아이템.
 *
 * 상태는 전부 {@link ModDataComponents} — 아이템 스택 1개 단위다. 탄 수는
 * {@link #getAmmo}, 재장전은 {@link #getReloadEnd}(완료 게임틱 기록),
 * 사격모드는 {@link #getFireMode}. 총기 스펙 자체는 등록 시점에 갖고 있는
 * {@link GunSpec} 한 벌뿐.
 */
public class GunItem extends Item implements GeoItem {
    /**
     * Fixed stats shared by every stack of this item; anything that changes per gun lives in the
     * stack's components instead.
     */
    private final GunSpec spec;
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public GunItem(Item.Properties properties, GunSpec spec) {
        // A stack size of 1 means each component value describes exactly one gun.
        super(properties.stacksTo(1));
        this.spec = spec;
    }

    public GunSpec spec() {
        return spec;
    }

    // --- 애니메이션 -----------------------------------------------------------
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // 등록할 컨트롤러 없음.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // The provider keeps its own renderer field, so one GunGeoRenderer is built per provider
        // the first time it is asked for.
        consumer.accept(new GeoRenderProvider() {
            private GunGeoRenderer renderer; // 처음 요청될 때 지연 생성

            @Override
            public GunGeoRenderer getGeoItemRenderer() {
                if (renderer == null) {
                    renderer = new GunGeoRenderer(GunItem.this);
                }
                return renderer;
            }
        });
    }

    // --- 컴포넌트 접근기 -----------------------------------------------------

    public static int getAmmo(ItemStack stack) {
        // A stack with no AMMO component reads as 0, so a newly made gun starts empty.
        return stack.getOrDefault(ModDataComponents.AMMO.get(), 0);
    }

    public static void setAmmo(ItemStack stack, int ammo) {
        // Negative values are stored as 0, e.g. setAmmo(stack, -3) stores 0.
        stack.set(ModDataComponents.AMMO.get(), Math.max(0, ammo));
    }

    public static FireMode getFireMode(ItemStack stack) {
        // A stored mode wins, even if the gun's spec lists it in another position.
        FireMode fm = stack.get(ModDataComponents.FIRE_MODE.get());
        if (fm != null) {
            return fm;
        }
        // 컴포넌트 없음: 총이면 그 총의 기본 사격모드, 총이 아니면 SINGLE.
        return stack.getItem() instanceof GunItem gun ? gun.spec().defaultFireMode() : FireMode.SINGLE;
    }

    public static void setFireMode(ItemStack stack, FireMode mode) {
        stack.set(ModDataComponents.FIRE_MODE.get(), mode);
    }

    // --- 재장전 상태 ---------------------------------------------------------

    public static Long getReloadEnd(ItemStack stack) {
        return stack.get(ModDataComponents.RELOAD_END.get());
    }

    public static void startReload(ItemStack stack, Level level, int reloadTime) {
        // Stores the absolute end tick: at game time 1000 with reloadTime 40 the component holds
        // 1040.
        stack.set(ModDataComponents.RELOAD_END.get(), level.getGameTime() + reloadTime);
    }

    public static void cancelReload(ItemStack stack) {
        stack.remove(ModDataComponents.RELOAD_END.get());
    }

    public static boolean isReloading(ItemStack stack, Level level) {
        Long end = getReloadEnd(stack);
        // Turns false once game time reaches the end tick, but the component stays until
        // cancelReload removes it, so getReloadEnd can be non-null while this is false.
        return end != null && level.getGameTime() < end;
    }

    /** 재장전 진행률 [0,1]. 재장전 중이 아니거나 이미 끝났으면 0. */
    public static float reloadProgress(ItemStack stack, Level level) {
        Long end = getReloadEnd(stack);
        if (end == null || !(stack.getItem() instanceof GunItem gun)) {
            return 0.0f;
        }
        // The total comes from the spec's reloadTime when this is read, not from the value passed
        // to startReload.
        int total = gun.spec().reloadTime();
        long remaining = end - level.getGameTime();
        if (remaining <= 0 || total <= 0) {
            return 0.0f;
        }
        // With total 40, end 1040 and game time 1010, remaining is 30 and progress is 1 - 30/40 =
        // 0.25.
        return 1.0f - (float)remaining / total;
    }

    // --- 조준 상태 -----------------------------------------------------------

    /**
     * 조준 판정: 플레이어가 바로 이 스택을 사용(우클릭 홀드) 중인가.
     * {@link LivingEntity#isUsingItem()} + {@link LivingEntity#getUseItem()} 기준.
     */
    public static boolean isAiming(Player player, ItemStack stack) {
        // Compares references, so an equal copy of the stack does not count as being aimed.
        return player.isUsingItem() && player.getUseItem() == stack;
    }

    // --- Item 오버라이드 -----------------------------------------------------

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // 곧장 발사하지 않는다 — 조준(홀드) 상태만 시작한다.
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    /**
     * At 20 ticks per second, 72000 ticks is one hour of holding.
     */
    @Override
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        // 사실상 무제한 홀드.
        return 72000;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        // NONE keeps the player out of any built-in use pose while aiming.
        return ItemUseAnimation.NONE;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context,
            TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        // Shows current ammo, magazine size and the ammo type name; the type key is lower-cased
        // with Locale.ROOT so the result does not depend on the system language.
        tooltip.accept(Component.translatable("sian.gun.tooltip.ammo", getAmmo(stack), spec.magazineSize(),
                Component.translatable("sian.ammo." + spec.ammo().name().toLowerCase(Locale.ROOT)))
                .withStyle(ChatFormatting.GRAY));
        // Damage is shown with one decimal place, and the pellet count is appended only when
        // pellets is above 1; otherwise an empty component fills that slot.
        tooltip.accept(Component.translatable("sian.gun.tooltip.damage",
                String.format("%.1f", spec.damage()),
                spec.pellets() > 1
                        ? Component.translatable("sian.gun.tooltip.pellets", spec.pellets())
                        : Component.empty()).withStyle(ChatFormatting.DARK_GRAY));
        tooltip.accept(Component.translatable("sian.gun.tooltip.fire_mode", getFireMode(stack).displayName())
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
