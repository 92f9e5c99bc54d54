/*
 * JUnit tests on a TestWorld built with Blocks.STONE that check the mod's gear. They cover sword
 * hit effects and knockback, the hornet helmet's damage bonus, repair materials, armour perks from
 * the tick and fall handlers, anvil enchanting by material, and food effects. Items are put
 * straight into slots and eaten through the server game mode. Anvil results come from posting
 * AnvilUpdateEvent on the NeoForge bus.
 */
package com.lorvofen.sian;

import static org.junit.jupiter.api.Assertions.*;

import com.lorvofen.sian.entity.Tarantula;
import com.lorvofen.sian.registry.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

class GearTest {
    private final TestWorld world = new TestWorld(Blocks.STONE);

    @Test
    void swordsAddEffectsKnockBackRepairAndTheHornetHelmetAddsDamage() {
        ServerPlayer player = world.player(0, 1, 0);
        Tarantula target = world.spawn(ModEntities.BLACK_TARANTULA.get(), 0, 1, 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELECTRIC_ORGAN_SWORD.get()));
        player.attack(target);
        // One hit with the electric organ sword gives Slowness IV, Mining Fatigue II and 100 ticks
        // of Weakness.
        assertEquals(3, target.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertEquals(1, target.getEffect(MobEffects.MINING_FATIGUE).getAmplifier());
        assertEquals(100, target.getEffect(MobEffects.WEAKNESS).getDuration());

        // The whip is tried on a fresh tarantula. A speed above 1 along +z and above 0.25 upward
        // counts as knockback.
        Tarantula whipped = world.spawn(ModEntities.BLACK_TARANTULA.get(), 0, 1, 2);
        world.tick(2);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.THRESHER_TAIL_WHIP.get()));
        player.attack(whipped);
        assertTrue(whipped.getDeltaMovement().z > 1.0, "pushed away");
        assertTrue(whipped.getDeltaMovement().y > 0.25, "and up");

        double bare = player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.HORNET_HELMET.get()));
        // The helmet adds exactly 5 attack damage to the bare value while worn on the head.
        assertEquals(bare + 5.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1.0E-9);

        assertTrue(new ItemStack(ModItems.SCORPION_TAIL_SWORD.get()).isValidRepairItem(new ItemStack(ModItems.SCORPION_TAIL.get())));
        assertFalse(new ItemStack(ModItems.SCORPION_TAIL_SWORD.get()).isValidRepairItem(new ItemStack(ModItems.VENOM_FANG.get())));
        assertTrue(new ItemStack(ModItems.GRASSHOPPER_BOOTS.get()).isValidRepairItem(new ItemStack(ModItems.GRASSHOPPER_LEG.get())));
    }

    @Test
    void grasshopperSetJumpsAndSoftensFallsAndInsectWingsSlowAFall() {
        ServerPlayer hopper = world.player(0, 1, 0);
        wear(hopper, ModItems.GRASSHOPPER_CHESTPLATE.get(), ModItems.GRASSHOPPER_LEGGINGS.get());
        world.tick(1);
        // Chestplate and leggings alone give no Jump Boost. Adding the boots makes it appear
        // within one tick.
        assertFalse(hopper.hasEffect(MobEffects.JUMP_BOOST), "not without the boots");
        wear(hopper, ModItems.GRASSHOPPER_BOOTS.get());
        world.tick(1);
        assertTrue(hopper.hasEffect(MobEffects.JUMP_BOOST));

        // Two players drop 10 blocks onto the stone floor. The plain one loses 7 health and the
        // one in grasshopper boots loses 4.
        ServerPlayer booted = world.player(5, 11, 5);
        wear(booted, ModItems.GRASSHOPPER_BOOTS.get());
        ServerPlayer plain = world.player(-5, 11, -5);
        world.tick(40);
        assertEquals(7.0F, 20.0F - plain.getHealth());
        assertEquals(4.0F, 20.0F - booted.getHealth());

        // The winged player starts falling from y 12 and has Slow Falling within 2 ticks.
        ServerPlayer winged = world.player(10, 12, 10);
        wear(winged, ModItems.INSECT_WINGS.get());
        world.tick(2);
        assertTrue(winged.hasEffect(MobEffects.SLOW_FALLING));
        // After the effect is removed and 200 more ticks pass, the player has landed. The 20-tick
        // effect from the last airborne tick has run out and is not renewed.
        winged.removeEffect(MobEffects.SLOW_FALLING);
        world.tick(200);
        assertTrue(winged.onGround());
        assertFalse(winged.hasEffect(MobEffects.SLOW_FALLING));
    }

    private static void wear(ServerPlayer player, Item... pieces) {
        // Each item must carry an EQUIPPABLE component, and that component's slot decides where
        // the piece goes.
        for (Item piece : pieces) player.setItemSlot(new ItemStack(piece).get(net.minecraft.core.component.DataComponents.EQUIPPABLE).slot(), new ItemStack(piece));
    }

    @Test
    void anvilMaterialsEnchantOnlyWhereSomethingChanges() {
        ServerPlayer player = world.player(0, 1, 0);
        Holder<Enchantment> mending = enchantment(Enchantments.MENDING), unbreaking = enchantment(Enchantments.UNBREAKING);
        AnvilUpdateEvent acid = anvil(new ItemStack(ModItems.MANTIS_FORELEG_SWORD.get()), ModItems.FIRE_ANT_ACID.get(), player);
        assertEquals(1, EnchantmentHelper.getItemEnchantmentLevel(mending, acid.getOutput()));
        assertEquals(3, EnchantmentHelper.getItemEnchantmentLevel(unbreaking, acid.getOutput()));
        assertEquals(1, acid.getXpCost());
        assertEquals(1, acid.getMaterialCost());

        AnvilUpdateEvent hair = anvil(new ItemStack(ModItems.COBRA_CHESTPLATE.get()), ModItems.TARANTULA_HAIR.get(), player);
        assertEquals(3, EnchantmentHelper.getItemEnchantmentLevel(enchantment(Enchantments.THORNS), hair.getOutput()));

        // There is no output when the material does not suit the item, when the left stack holds 2
        // items, or when the left item already has the enchantments.
        assertTrue(anvil(new ItemStack(ModItems.MANTIS_FORELEG_SWORD.get()), ModItems.TARANTULA_HAIR.get(), player).getOutput().isEmpty());
        assertTrue(anvil(new ItemStack(ModItems.MANTIS_FORELEG_SWORD.get(), 2), ModItems.FIRE_ANT_ACID.get(), player).getOutput().isEmpty());
        assertTrue(anvil(acid.getOutput(), ModItems.FIRE_ANT_ACID.get(), player).getOutput().isEmpty());
    }

    private Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return world.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }

    private static AnvilUpdateEvent anvil(ItemStack left, Item material, ServerPlayer player) {
        // The name is empty and the base cost 0. post returns the same event once listeners have
        // set the output and costs.
        return NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left, new ItemStack(material), "", 0, player));
    }

    @Test
    void healingHoneyCuresVenomAndTunaBellyRegenerates() {
        ServerPlayer player = world.player(0, 1, 0);
        player.setHealth(10.0F);
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 400, 0));
        player.addEffect(new MobEffectInstance(ModEffects.DEADLY_VENOM, 400, 0));
        eat(player, ModItems.HEALING_HONEY.get());
        assertFalse(player.hasEffect(MobEffects.POISON));
        assertFalse(player.hasEffect(ModEffects.DEADLY_VENOM));
        // Starting at 10 health with 400 ticks of both effects, one honey clears both and raises
        // health.
        assertTrue(player.getHealth() > 10.0F);

        eat(player, ModItems.TUNA_BELLY.get());
        // Tuna belly gives Regeneration II with more than 190 ticks left.
        assertEquals(1, player.getEffect(MobEffects.REGENERATION).getAmplifier());
        assertTrue(player.getEffect(MobEffects.REGENERATION).getDuration() > 190);
    }

    private void eat(ServerPlayer player, Item food) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(food));
        // Starts eating on the server. 32 ticks is the standard food use time, after which the
        // single item is gone.
        player.gameMode.useItem(player, world.level, player.getMainHandItem(), InteractionHand.MAIN_HAND);
        world.tick(32);
        assertTrue(player.getMainHandItem().isEmpty(), "eaten");
    }

    @Test
    void deadlyVenomKillsWherePoisonStops() {
        Tarantula venomous = world.spawn(ModEntities.BLACK_TARANTULA.get(), 0, 1, 0);
        Tarantula poisoned = world.spawn(ModEntities.BLACK_TARANTULA.get(), 5, 1, 5);
        // At 2 health, 100 ticks of Poison leave a tarantula at exactly 1 while deadly venom
        // kills, because vanilla Poison never takes health below 1.
        venomous.setHealth(2.0F);
        poisoned.setHealth(2.0F);
        venomous.addEffect(new MobEffectInstance(ModEffects.DEADLY_VENOM, 100, 0));
        poisoned.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
        world.tick(100);
        assertTrue(venomous.isDeadOrDying());
        assertEquals(1.0F, poisoned.getHealth());
    }
}
