/*
 * JUnit tests that spawn mod creatures in a TestWorld, then provoke, tame or steer them and tick
 * the world to check the effects, damage, movement and animation that follow. Animation checks
 * read the GeckoLib controllers held in each entity's instance cache, keyed by its entity id. The
 * action controller reports one-shot clips such as hurt, attack, ranged and ambient, and the
 * movement controller reports the looping clip picked at render time. Small helpers build pens,
 * columns and bite setups so that timings and distances stay fixed.
 */
package com.lorvofen.sian;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.cache.object.GeoBone;
import com.geckolib.renderer.GeoEntityRenderer;
import com.lorvofen.sian.entity.*;
import com.lorvofen.sian.registry.ModEffects;
import com.lorvofen.sian.registry.ModEntities;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class CreatureTest {
    private final TestWorld world = new TestWorld();

    /**
     * The manager is looked up by entity id, so the GeoEntity is cast to Entity.
     */
    private static Map<String, ? extends AnimationController<?>> controllers(GeoEntity entity) {
        return entity.getAnimatableInstanceCache().getManagerForId(((Entity) entity).getId()).getAnimationControllers();
    }

    /**
     * Returns null while nothing has been triggered on the action controller, which the ambient
     * loop below relies on.
     */
    private static String triggered(GeoEntity entity) {
        return controllers(entity).get("action").getTriggeredAnimationName();
    }

    /** Ticks until the player carries the effect (at most 200 ticks). */
    private boolean tickUntil(LivingEntity victim, Holder<MobEffect> effect) {
        // Stops on the first tick the effect appears, so the amplifier and duration can be checked
        // without extra ticks.
        for (int i = 0; i < 200 && !victim.hasEffect(effect); i++) world.tick(1);
        return victim.hasEffect(effect);
    }

    @Test
    void scorpionsLeavePlayersAloneUntilHurtThenStingWithVenom() {
        ServerPlayer player = world.player(0, 1, 0);
        AsianForestScorpion scorpion = world.spawn(ModEntities.ASIAN_FOREST_SCORPION.get(), 0, 1, 3);
        // Sixty quiet ticks with the player still at full health show the scorpion does not start
        // a fight.
        world.tick(60);
        assertEquals(20.0F, player.getHealth());
        player.attack(scorpion);
        // The hurt clip is triggered by the hit itself, before any world tick.
        assertEquals("hurt", triggered(scorpion));
        assertTrue(tickUntil(player, MobEffects.POISON));
        assertEquals(0, player.getEffect(MobEffects.POISON).getAmplifier());
        assertTrue(player.getHealth() < 20.0F);
        assertEquals("attack", triggered(scorpion));

        ServerPlayer other = world.player(10, 1, 10);
        Deathstalker deathstalker = world.spawn(ModEntities.DEATHSTALKER.get(), 10, 1, 12);
        world.tick(1);
        other.attack(deathstalker);
        assertTrue(tickUntil(other, ModEffects.DEADLY_VENOM));
        assertTrue(other.getEffect(ModEffects.DEADLY_VENOM).getDuration() > 90);
    }

    @Test
    void harmlessInsectsFleeAndFliersStayUp() {
        ServerPlayer player = world.player(0, 1, 0);
        Butterfly butterfly = world.spawn(ModEntities.SWALLOWTAIL_BUTTERFLY.get(), 0, 1.5, 1.5);
        Honeybee bee = world.spawn(ModEntities.HONEYBEE.get(), 8, 6, 8);
        world.tick(1);
        player.attack(butterfly);
        world.tick(60);
        assertTrue(butterfly.distanceTo(player) > 4.0);
        assertEquals(20.0F, player.getHealth());
        assertTrue(bee.isNoGravity());
        assertTrue(bee.getY() > 2.0);
    }

    @Test
    void cobrasBiteOrSpitAndSnakesFollowTheirTamer() {
        ServerPlayer bitten = world.player(0, 1, 0);
        MonocledCobra monocled = world.spawn(ModEntities.MONOCLED_COBRA.get(), 0, 1, 2);
        world.tick(1);
        bitten.attack(monocled);
        assertTrue(tickUntil(bitten, MobEffects.POISON));
        assertEquals(0, bitten.getEffect(MobEffects.POISON).getAmplifier());
        assertTrue(bitten.getEffect(MobEffects.POISON).getDuration() > 140);

        // Both spitting cobras are penned so they stay in place. The near one is 5 blocks from its
        // target and the far one 10 blocks from its own.
        SpittingCobra near = penned(ModEntities.SPITTING_COBRA.get(), -10, -15);
        SpittingCobra far = penned(ModEntities.SPITTING_COBRA.get(), 10, -15);
        ServerPlayer target = onColumn(-10, -10);
        ServerPlayer distant = onColumn(10, -5);
        world.tick(1);
        near.setTarget(target);
        far.setTarget(distant);
        // The first spit lands exactly on the 20th tick after targeting: there is no Blindness
        // after 19 ticks, then Blindness and 1 damage after 20.
        world.tick(19);
        assertFalse(target.hasEffect(MobEffects.BLINDNESS));
        world.tick(1);
        assertTrue(target.getEffect(MobEffects.BLINDNESS).getDuration() > 1190);
        assertEquals(19.0F, target.getHealth());
        assertEquals("ranged", triggered(near));
        // The next spit lands 40 ticks later and takes health from 19 to 18. The player 10 blocks
        // from the far cobra is never blinded.
        world.tick(39);
        assertEquals(19.0F, target.getHealth());
        world.tick(1);
        assertEquals(18.0F, target.getHealth());
        assertFalse(distant.hasEffect(MobEffects.BLINDNESS));

        ServerPlayer owner = world.player(5, 1, 5);
        KingCobra king = world.spawn(ModEntities.KING_COBRA.get(), 5, 1, 6);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BEEF));
        king.interact(owner, InteractionHand.MAIN_HAND);
        assertTrue(king.isOwnedBy(owner));
        assertTrue(owner.getMainHandItem().isEmpty());
        // The owner moves 11 blocks away along z, and within 60 ticks the tamed cobra closes to
        // under 8.
        owner.moveTo(5.5, 1, 17, 0, 0);
        world.tick(60);
        assertTrue(king.distanceTo(owner) < 8.0);
    }

    /** A snake that can't walk out of a one-block pen. */
    private <T extends Mob> T penned(EntityType<T> type, int x, int z) {
        // A 3 by 3 stone ring at y 1 with its centre cleared leaves a single air cell, so the mob
        // cannot walk off.
        world.fill(x - 1, 1, z - 1, x + 1, 1, z + 1, Blocks.STONE);
        world.level.setBlockAndUpdate(new net.minecraft.core.BlockPos(x, 1, z), Blocks.AIR.defaultBlockState());
        return world.spawn(type, x + 0.5, 1, z + 0.5);
    }

    /** A player out of biting reach on a two-block column, with a wall behind that stops knockback. */
    private ServerPlayer onColumn(int x, int z) {
        // The stone at y 1 to 2 lifts the player to y 3. The two-block wall at z+1 sits on the
        // side away from the cobras at z -15.
        world.fill(x, 1, z, x, 2, z, Blocks.STONE);
        world.fill(x, 3, z + 1, x, 4, z + 1, Blocks.STONE);
        return world.player(x + 0.5, 3, z + 0.5);
    }

    @Test
    void seaCreaturesBiteFleeTameFollowAndCarry() {
        // Fills a 41 by 8 by 41 block of water so the sea creatures below spawn submerged.
        world.fill(-20, 1, -20, 20, 8, 20, Blocks.WATER);
        ServerPlayer shocked = bite(ModEntities.ELECTRIC_RAY.get(), 0, MobEffects.SLOWNESS);
        // The electric ray's shock gives Slowness IV, Mining Fatigue II and Weakness I.
        assertEquals(3, shocked.getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertEquals(1, shocked.getEffect(MobEffects.MINING_FATIGUE).getAmplifier());
        assertEquals(0, shocked.getEffect(MobEffects.WEAKNESS).getAmplifier());
        assertEquals(3, bite(ModEntities.GIANT_WATER_BUG.get(), 6, MobEffects.SLOWNESS).getEffect(MobEffects.SLOWNESS).getAmplifier());
        assertEquals(1, bite(ModEntities.SMALL_WATER_BUG_NYMPH.get(), 12, MobEffects.SLOWNESS).getEffect(MobEffects.SLOWNESS).getAmplifier());

        ServerPlayer diver = world.player(-12, 3, -12);
        PeacefulSeaCreature manta = world.spawn(ModEntities.MANTA_RAY.get(), -12, 3, -10);
        world.tick(1);
        diver.attack(manta);
        world.tick(60);
        assertTrue(manta.distanceTo(diver) > 4.0);
        assertEquals(20.0F, diver.getHealth());

        ServerPlayer owner = world.player(-12, 3, 5);
        SeaCreature shark = world.spawn(ModEntities.GREAT_WHITE_SHARK.get(), -12, 3, 6);
        owner.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.COD));
        shark.interact(owner, InteractionHand.MAIN_HAND);
        assertTrue(shark.isOwnedBy(owner));
        owner.moveTo(-12, 7, 17, 0, 0);
        // Ticks at most 80 times, stopping once the tamed shark is within 2.5 blocks of its owner,
        // who moved 11 blocks along z and 4 blocks up.
        for (int i = 0; i < 80 && shark.distanceTo(owner) > 2.5F; i++) world.tick(1);
        assertTrue(shark.distanceTo(owner) <= 2.5F, "swims up to its owner");

        // A second interaction from the owner of a tame shark mounts the player, who then controls
        // it.
        shark.interact(owner, InteractionHand.MAIN_HAND);
        assertEquals(shark, owner.getVehicle());
        assertEquals(owner, shark.getControllingPassenger());

        ServerPlayer collector = world.player(15, 3, -15);
        Trilobite trilobite = world.spawn(ModEntities.TRILOBITE.get(), 15, 3, -14);
        collector.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SALMON));
        trilobite.interact(collector, InteractionHand.MAIN_HAND);
        assertTrue(trilobite.isOwnedBy(collector));
        // A tame trilobite does not take a rider on the second interaction.
        trilobite.interact(collector, InteractionHand.MAIN_HAND);
        assertNull(collector.getVehicle());

        // A 5-wide stone box with a 3 by 4 by 3 water core holds a trilobite and a tarantula for
        // 400 ticks. Only the land mob loses health.
        world.fill(14, 1, 14, 18, 5, 18, Blocks.STONE);
        world.fill(15, 1, 15, 17, 4, 17, Blocks.WATER);
        Trilobite breather = world.spawn(ModEntities.TRILOBITE.get(), 16.5, 1, 16.5);
        Tarantula land = world.spawn(ModEntities.BLACK_TARANTULA.get(), 16.5, 1, 16.5);
        world.tick(400);
        assertEquals(breather.getMaxHealth(), breather.getHealth(), "breathes under water");
        assertTrue(land.getHealth() < land.getMaxHealth(), "a land creature drowns");
    }

    /** A provoked sea predator's bite on a player beside it; returns the bitten player. */
    private ServerPlayer bite(EntityType<? extends SeaCreature> type, int x, Holder<MobEffect> effect) {
        // The player stands at z 0 with the creature 2 blocks away. One hit provokes it, then the
        // test waits for the effect. The ranged clip is checked only for the electric ray.
        ServerPlayer player = world.player(x, 3, 0);
        SeaCreature biter = world.spawn(type, x, 3, 2);
        world.tick(1);
        player.attack(biter);
        assertTrue(tickUntil(player, effect), type.toString());
        if (type == ModEntities.ELECTRIC_RAY.get()) assertEquals("ranged", triggered(biter));
        return player;
    }

    @Test
    void controllersFollowTheSpeciesRowAndIdleCreaturesPlayAmbientClips() {
        Deathstalker idle = world.spawn(ModEntities.DEATHSTALKER.get(), 0, 1, 0);
        @SuppressWarnings("unchecked")
        GeoEntityRenderer<Deathstalker> renderer = (GeoEntityRenderer<Deathstalker>) world.game.renderers
                .get(ModEntities.DEATHSTALKER.get()).create(new EntityRendererProvider.Context());
        // Each render picks the movement loop: idle when still, walk once velocity is set, run
        // while a target is held.
        AnimationController<?> movement = controllers(idle).get("movement");
        renderer.render(idle, 1.0F);
        assertEquals(RawAnimation.begin().thenLoop("idle"), movement.getCurrentRawAnimation());
        idle.setDeltaMovement(0.2, 0, 0);
        renderer.render(idle, 1.0F);
        assertEquals(RawAnimation.begin().thenLoop("walk"), movement.getCurrentRawAnimation());
        idle.setTarget(world.player(5, 1, 5));
        renderer.render(idle, 1.0F);
        assertEquals(RawAnimation.begin().thenLoop("run"), movement.getCurrentRawAnimation());
        idle.setTarget(null);

        // An untargeted, idle deathstalker gets up to 601 ticks to trigger a clip whose name
        // starts with ambient.
        for (int i = 0; i < 601 && triggered(idle) == null; i++) world.tick(1);
        assertTrue(triggered(idle).startsWith("ambient"), String.valueOf(triggered(idle)));

        GeoEntity nymph = world.spawn(ModEntities.SMALL_WATER_BUG_NYMPH.get(), 5, 1, 0);
        // The nymph has a movement controller but no action controller.
        assertTrue(controllers(nymph).containsKey("movement"));
        assertFalse(controllers(nymph).containsKey("action"));
        Honeybee bee = world.spawn(ModEntities.HONEYBEE.get(), 3, 3, 0);
        ((GeoEntityRenderer) world.game.renderers.get(ModEntities.HONEYBEE.get()).create(new EntityRendererProvider.Context())).render(bee, 1.0F);
        assertEquals(RawAnimation.begin().thenLoop("idle"), controllers(bee).get("movement").getCurrentRawAnimation(), "a still flier hovers");
    }

    @Test
    void anacondaBonesBendAlongItsTrail() {
        // Client-side level with a 7 by 7 stone floor at y 0 for the anaconda to lie on while its
        // trail fills.
        ClientLevel level = new ClientLevel(world.game.server.registryAccess());
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++) level.setBlockAndUpdate(new net.minecraft.core.BlockPos(x, 0, z), Blocks.STONE.defaultBlockState());
        GreenAnaconda anaconda = ModEntities.GREEN_ANACONDA.get().create(level, null);
        anaconda.moveTo(0.5, 1, 0.5, 0, 0);
        level.addFreshEntity(anaconda);
        @SuppressWarnings("unchecked")
        GeoEntityRenderer<GreenAnaconda> renderer = (GeoEntityRenderer<GreenAnaconda>) world.game.renderers
                .get(ModEntities.GREEN_ANACONDA.get()).create(new EntityRendererProvider.Context());
        for (int i = 0; i < 60; i++) level.tick();
        renderer.render(anaconda, 1.0F);
        GeoBone trunk = renderer.getGeoModel().getBone("trunk_3").orElseThrow();
        // After 60 ticks without turning, trunk_3 has no yaw or pitch bend.
        assertEquals(0.0F, trunk.getRotY());
        assertEquals(0.0F, trunk.getRotX());
        // Turning 10 degrees each tick for 60 ticks fills the trail with a steady turn. Both
        // trunk_3 and tail_3 then end at a 25 degree yaw bend, sign ignored.
        for (int i = 0; i < 60; i++) {
            anaconda.setYRot(anaconda.getYRot() + 10.0F);
            level.tick();
        }
        renderer.render(anaconda, 1.0F);
        assertEquals(Math.toRadians(25.0), Math.abs(trunk.getRotY()), 1.0E-5);
        assertEquals(Math.toRadians(25.0), Math.abs(renderer.getGeoModel().getBone("tail_3").orElseThrow().getRotY()), 1.0E-5);
    }
}
