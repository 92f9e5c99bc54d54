/*
 * Checks that starting the launcher loads the mod fully: registries, setup log lines, creative tab
 * contents, entity attributes, spawn eggs, natural spawn rules, renderers and the config screen.
 * What Launcher.get writes to System.err is captured before any test runs and searched by the
 * setup-log test. The other tests read global registries and the launcher's renderer and extension
 * tables, and those needing blocks or players build their own TestWorld.
 */
package com.lorvofen.sian;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.geckolib.animatable.client.GeoRenderProvider;
import com.lorvofen.sian.client.*;
import com.lorvofen.sian.entity.Deathstalker;
import com.lorvofen.sian.gun.GunItem;
import com.lorvofen.sian.registry.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

class ModLoadTest {
    /**
     * Static because BeforeAll runs once for the class; holds the captured System.err text.
     */
    private static String log;

    @BeforeAll
    static void start() {
        log = TestWorld.captureErr(Launcher::get);
    }

    private static Identifier sian(String path) { return Identifier.fromNamespaceAndPath("sian", path); }

    private static List<EntityType<?>> sianTypes() {
        // Every entity type the mod registers, in registration order; spawn eggs and renderers are
        // checked against this list and its size, 53.
        return ModEntities.ENTITY_TYPES.getEntries().stream().<EntityType<?>>map(h -> h.get()).toList();
    }

    @Test
    void startFillsRegistriesAndLogsSetup() {
        assertEquals(ModItems.SCORPION_TAIL.get(), BuiltInRegistries.ITEM.getValue(sian("scorpion_tail")));
        assertEquals(ModBlocks.GUN_WORKBENCH.get(), BuiltInRegistries.BLOCK.getValue(sian("gun_workbench")));
        assertEquals(53, sianTypes().size());
        assertEquals(ModEffects.DEADLY_VENOM.get(), BuiltInRegistries.MOB_EFFECT.getValue(sian("deadly_venom")));
        assertEquals(ModSounds.GLOCK17_FIRE.get(), BuiltInRegistries.SOUND_EVENT.getValue(sian("glock17_fire")));
        assertEquals(ModDataComponents.AMMO.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(sian("ammo")));
        // Lines from common setup, client setup and server start must all appear.
        for (String line : List.of("HELLO FROM COMMON SETUP", "DIRT BLOCK >> minecraft:dirt", "The magic number is... 42",
                "ITEM >> minecraft:iron_ingot", "HELLO FROM CLIENT SETUP", "MINECRAFT NAME >> Dev", "HELLO from server starting")) {
            assertTrue(log.contains(line), line);
        }
    }

    @Test
    void creativeTabListsEverythingEndingWithTheSpawnEggs() {
        CreativeModeTab tab = SianMod.EXAMPLE_TAB.get();
        // Contents are built explicitly, without operator items, before they are read.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<ItemStack> items = tab.getDisplayItems();
        assertEquals("itemGroup.sian", ((net.minecraft.network.chat.MutableComponent) tab.getDisplayName()).getKey());
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.getTabsBefore());
        assertTrue(tab.getIconItem().is(ModItems.MANTIS_FORELEG_SWORD.get()));
        assertTrue(items.get(0).is(ModItems.SCORPION_TAIL.get()));
        // Guns must follow the workbench item directly, in ModGuns.ALL order.
        int bench = items.indexOf(items.stream().filter(s -> s.is(ModBlocks.GUN_WORKBENCH_ITEM.get())).findFirst().orElseThrow());
        for (int i = 0; i < ModGuns.ALL.size(); i++) assertTrue(items.get(bench + 1 + i).is(ModGuns.ALL.get(i).get()));
        // The last 53 stacks are spawn eggs, one per entity type in registration order; with the
        // size check below this leaves nothing between the guns and the eggs.
        List<ItemStack> eggs = items.subList(items.size() - 53, items.size());
        assertEquals(sianTypes(), eggs.stream().map(s -> ((SpawnEggItem) s.getItem()).getType(s)).toList());
        assertEquals(bench + 1 + ModGuns.ALL.size() + 53, items.size());
    }

    @Test
    void creaturesGetTheirAttributesAndHatchFromSpawnEggs() {
        sianTypes().forEach(type -> assertNotNull(DefaultAttributes.getSupplier(type), type.toString()));
        AttributeSupplier deathstalker = DefaultAttributes.getSupplier(ModEntities.DEATHSTALKER.get());
        assertEquals(4.0, deathstalker.getBaseValue(Attributes.MAX_HEALTH));
        assertEquals(48.0, DefaultAttributes.getSupplier(ModEntities.CAUCASUS_BEETLE.get()).getBaseValue(Attributes.MAX_HEALTH));
        assertEquals(4.0, DefaultAttributes.getSupplier(ModEntities.CAUCASUS_BEETLE.get()).getBaseValue(Attributes.ATTACK_DAMAGE));
        assertEquals(16.0, DefaultAttributes.getSupplier(ModEntities.GREAT_WHITE_SHARK.get()).getBaseValue(Attributes.ATTACK_DAMAGE));

        TestWorld world = new TestWorld();
        ServerPlayer player = world.player(0, 1, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SianMod.DEATHSTALKER_SPAWN_EGG.get()));
        // Clicking the top face of the block at (3, 0, 3) hatches the egg on top of it, at (3, 1,
        // 3).
        BlockHitResult hit = new BlockHitResult(new Vec3(3.5, 1, 3.5), Direction.UP, new BlockPos(3, 0, 3), false);
        player.gameMode.useItemOn(player, world.level, player.getMainHandItem(), InteractionHand.MAIN_HAND, hit);
        Deathstalker spawned = (Deathstalker) world.level.getAllEntities().stream().filter(e -> e instanceof Deathstalker).findFirst().orElseThrow();
        assertEquals(new BlockPos(3, 1, 3), spawned.blockPosition());
        assertEquals(4.0F, spawned.getHealth());
        // The survival player uses up the egg.
        assertTrue(player.getMainHandItem().isEmpty());
    }

    @Test
    void spawnRulesPassAndFailByLightGroundWaterAndDepth() {
        TestWorld world = new TestWorld(Blocks.STONE);
        // Swaps a 2×2 patch of floor to grass and fills a water column from y = 1 to 10.
        world.fill(5, 0, 5, 6, 0, 6, Blocks.GRASS_BLOCK);
        world.fill(-10, 1, -10, -8, 10, -8, Blocks.WATER);
        // A fixed seed makes any random part of the spawn rules repeat.
        RandomSource random = RandomSource.create(1);
        BlockPos onStone = new BlockPos(0, 1, 0), onGrass = new BlockPos(5, 1, 5), inWater = new BlockPos(-9, 3, -9);

        // In darkness the deathstalker spawns on stone, the king cobra needs grass and the
        // ammonite spawns in water.
        world.level.setBrightness(0);
        assertTrue(check(ModEntities.DEATHSTALKER.get(), world, onStone, random));
        assertTrue(check(ModEntities.KING_COBRA.get(), world, onGrass, random));
        assertFalse(check(ModEntities.KING_COBRA.get(), world, onStone, random));
        assertTrue(check(ModEntities.AMMONITE.get(), world, inWater, random));

        // At full light the deathstalker, king cobra and ammonite fail, the fire ant spawns on
        // grass but not stone, and the sawshark spawns in water at y = 3 but not at y = 10, the
        // top of the column, nor on land.
        world.level.setBrightness(15);
        assertFalse(check(ModEntities.DEATHSTALKER.get(), world, onStone, random));
        assertTrue(check(ModEntities.FIRE_ANT.get(), world, onGrass, random));
        assertFalse(check(ModEntities.FIRE_ANT.get(), world, onStone, random));
        assertFalse(check(ModEntities.KING_COBRA.get(), world, onGrass, random));
        assertFalse(check(ModEntities.AMMONITE.get(), world, inWater, random));
        assertTrue(check(ModEntities.SAWSHARK.get(), world, inWater, random));
        assertFalse(check(ModEntities.SAWSHARK.get(), world, new BlockPos(-9, 10, -9), random));
        assertFalse(check(ModEntities.SAWSHARK.get(), world, onStone, random));
    }

    private static boolean check(EntityType<?> type, TestWorld world, BlockPos pos, RandomSource random) {
        return SpawnPlacements.checkSpawnRules(type, world.level, EntitySpawnReason.NATURAL, pos, random);
    }

    @Test
    void everyCreatureAndGunHasItsRendererAndTheConfigScreenIsRegistered() {
        Launcher game = Launcher.get();
        for (EntityType<?> type : sianTypes()) {
            // Every renderer is an ArthropodGeoRenderer except the green anaconda's
            // SnakeGeoRenderer.
            EntityRenderer<?> renderer = game.renderers.get(type).create(new EntityRendererProvider.Context());
            if (type == ModEntities.GREEN_ANACONDA.get()) assertInstanceOf(SnakeGeoRenderer.class, renderer);
            else assertInstanceOf(ArthropodGeoRenderer.class, renderer, type.toString());
        }
        // Both nymph sizes use the giant water bug model, scaled 0.5 and 0.7.
        ArthropodGeoRenderer<?> nymph = (ArthropodGeoRenderer<?>) game.renderers.get(ModEntities.SMALL_WATER_BUG_NYMPH.get())
                .create(new EntityRendererProvider.Context());
        assertEquals(0.5F, nymph.getScale());
        assertEquals("sian:geo/entity/giant_water_bug.geo.json", nymph.getGeoModel().getModelResource(null).toString());
        assertEquals(0.7F, ((ArthropodGeoRenderer<?>) game.renderers.get(ModEntities.LARGE_WATER_BUG_NYMPH.get())
                .create(new EntityRendererProvider.Context())).getScale());

        GunItem glock = (GunItem) ModGuns.GLOCK17.get();
        // A one-element array lets the lambda hand the provider back out.
        GeoRenderProvider[] provider = new GeoRenderProvider[1];
        glock.createGeoRenderer(p -> provider[0] = p);
        GunGeoRenderer gunRenderer = (GunGeoRenderer) provider[0].getGeoItemRenderer();
        assertEquals("sian:geo/item/glock17.geo.json", gunRenderer.getGeoModel().getModelResource(glock).toString());
        // The config screen factory must be registered as a container extension.
        assertTrue(game.container.getCustomExtension(IConfigScreenFactory.class).isPresent());
    }
}
