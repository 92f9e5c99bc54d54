/*
 * Exercises the mod's guns end to end on a fresh level: firing, reloading, fire-mode cycling,
 * client input, tooltips, the workbench trade menu, trade-file loading and the action packet's
 * wire form. Server-side tests drive a gun only through GunActionPacket via send, so each check
 * covers the packet handler as well as GunItem, while the client test presses key mappings and
 * ticks the game. Tests that need a player build their own on the world field. Most assertions
 * read state right after a send, so they expect the packet to be handled before sendToServer
 * returns.
 */
package com.lorvofen.sian;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.lorvofen.sian.block.GunWorkbenchMenu;
import com.lorvofen.sian.client.GunInputEvents;
import com.lorvofen.sian.entity.Beetle;
import com.lorvofen.sian.entity.Tarantula;
import com.lorvofen.sian.gun.*;
import com.lorvofen.sian.network.GunActionPacket;
import com.lorvofen.sian.registry.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

class GunTest {
    /**
     * JUnit makes a new GunTest for each test method by default, so every test gets its own level
     * with a stone floor at y = 0.
     */
    private final TestWorld world = new TestWorld(Blocks.STONE);

    /**
     * Points the network registry at this player before sending, so the server-side handler acts
     * on that player; the packet itself carries only the action.
     */
    private static void send(ServerPlayer player, GunActionPacket.Action action) {
        NetworkRegistry.setServerPlayer(player);
        ClientPacketDistributor.sendToServer(new GunActionPacket(action));
    }

    /**
     * Returns the stack as read back from the player's main hand, which the tests then inspect and
     * change with GunItem's ammo and mode helpers.
     */
    private static ItemStack hold(ServerPlayer player, Item gun) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(gun));
        return player.getMainHandItem();
    }

    /** Turns the player to look at the middle of the target. */
    private static void aim(ServerPlayer player, Entity target) {
        // Yaw uses the game's convention, where 0 faces +z and positive yaw turns toward -x, hence
        // atan2(-dx, dz); pitch is negative when looking up, hence the minus. Example: a target
        // straight ahead on +z at eye height gives yaw 0 and pitch 0.
        Vec3 d = target.getBoundingBox().getCenter().subtract(player.getEyePosition());
        player.setYRot((float) Math.toDegrees(Math.atan2(-d.x, d.z)));
        player.setXRot((float) -Math.toDegrees(Math.atan2(d.y, d.horizontalDistance())));
    }

    @Test
    void fireShootsOneRoundPerPullAndBlocksStopIt() {
        ServerPlayer player = world.player(0, 1, 0);
        Tarantula target = world.spawn(ModEntities.BLACK_TARANTULA.get(), 0, 1, 5);
        ItemStack glock = hold(player, ModGuns.GLOCK17.get());
        aim(player, target);
        send(player, GunActionPacket.Action.FIRE);
        // One pull spends one round of the Glock's 17.
        assertEquals(16, GunItem.getAmmo(glock));
        // The tarantula starts at 12 health and a Glock round deals 5.5, leaving 6.5; the damage
        // type and the player as its source are checked next.
        assertEquals(12.0F - 5.5F, target.getHealth());
        assertTrue(target.getLastDamageSource().is(ModDamageTypes.GUNSHOT));
        assertEquals(player, target.getLastDamageSource().getEntity());
        send(player, GunActionPacket.Action.FIRE);
        // A second pull in the same tick meets the fire cooldown, so no round is spent.
        assertEquals(16, GunItem.getAmmo(glock), "cooling down");

        Beetle big = world.spawn(ModEntities.HERCULES_BEETLE.get(), 3, 1, 2);
        hold(player, ModGuns.DOUBLE_BARREL_SHOTGUN.get());
        aim(player, big);
        send(player, GunActionPacket.Action.FIRE);
        // The shotgun fires 8 pellets of 3.5, and all of them must land on the 50-health beetle:
        // 50 − 28 = 22, with a small tolerance for float sums.
        assertEquals(50.0F - 8 * 3.5F, big.getHealth(), 1.0E-4);

        // Ten ticks let the Glock's cooldown run out before the same gun is drawn again.
        world.tick(10);
        // Builds a 3×3 stone wall across z = 3, between the player at z = 0 and the tarantula at z
        // = 5.
        world.fill(-1, 1, 3, 1, 3, 3, Blocks.STONE);
        float before = target.getHealth();
        ItemStack blocked = hold(player, ModGuns.GLOCK17.get());
        aim(player, target);
        send(player, GunActionPacket.Action.FIRE);
        assertEquals(before, target.getHealth());
        // The shot still spends a round from the fresh 17-round stack, but the wall takes it and
        // the tarantula's health is unchanged.
        assertEquals(16, GunItem.getAmmo(blocked));

        world.tick(10);
        // With an empty magazine a pull must not drive ammo below zero.
        GunItem.setAmmo(blocked, 0);
        send(player, GunActionPacket.Action.FIRE);
        assertEquals(0, GunItem.getAmmo(blocked));
        // The dry pull still starts a cooldown lasting exactly 10 ticks: still on after 9, off
        // after 10.
        world.tick(9);
        assertTrue(player.getCooldowns().isOnCooldown(blocked));
        world.tick(1);
        assertFalse(player.getCooldowns().isOnCooldown(blocked));
    }

    @Test
    void reloadTakesOnlyTheMissingRoundsAfterItsTime() {
        ServerPlayer player = world.player(0, 1, 0);
        ItemStack glock = hold(player, ModGuns.GLOCK17.get());
        // Twelve rounds are missing from the 17-round magazine.
        GunItem.setAmmo(glock, 5);
        player.getInventory().setItem(5, new ItemStack(ModGuns.PISTOL_ROUND.get(), 20));
        send(player, GunActionPacket.Action.RELOAD);
        // A fire request sent during the reload must be ignored.
        send(player, GunActionPacket.Action.FIRE);
        // The reload takes 30 ticks: at 29 the magazine is unchanged, at 30 it is filled.
        world.tick(29);
        assertEquals(5, GunItem.getAmmo(glock), "not before reloadTime, and no fire while reloading");
        world.tick(1);
        assertEquals(17, GunItem.getAmmo(glock));
        // Only the 12 missing rounds were taken from the stack of 20, leaving 8.
        assertEquals(8, player.getInventory().getItem(5).getCount());

        send(player, GunActionPacket.Action.RELOAD);
        // A full magazine starts no reload, so no end tick is stored.
        assertNull(GunItem.getReloadEnd(glock), "full magazine");
        GunItem.setAmmo(glock, 0);
        player.getInventory().setItem(5, ItemStack.EMPTY);
        send(player, GunActionPacket.Action.RELOAD);
        assertNull(GunItem.getReloadEnd(glock), "no rounds");
        // instabuild is the creative-mode ability, under which a reload starts with no rounds in
        // the inventory.
        player.getAbilities().instabuild = true;
        send(player, GunActionPacket.Action.RELOAD);
        assertTrue(GunItem.isReloading(glock, world.level), "creative needs none");
        player.getAbilities().instabuild = false;

        // Five ticks into the creative reload the player selects slot 1, leaving the gun in slot
        // 0; after 40 more ticks, well past the 30-tick reload, the reload was cleared rather than
        // completed and no rounds were added.
        world.tick(5);
        player.getInventory().setSelectedSlot(1);
        world.tick(40);
        assertNull(GunItem.getReloadEnd(glock), "switching away cancels");
        assertEquals(0, GunItem.getAmmo(glock));
    }

    @Test
    void fireModeCyclesWithAnOverlayMessage() {
        ServerPlayer player = world.player(0, 1, 0);
        ItemStack vector = hold(player, ModGuns.VECTOR.get());
        // Three presses step the Vector through BURST2, AUTO and back to SINGLE; each press must
        // post an overlay message keyed sian.fire_mode. plus the mode's serialized name.
        for (FireMode expected : List.of(FireMode.BURST2, FireMode.AUTO, FireMode.SINGLE)) {
            send(player, GunActionPacket.Action.CYCLE_FIRE_MODE);
            assertEquals(expected, GunItem.getFireMode(vector));
            assertEquals("sian.fire_mode." + expected.getSerializedName(), key(player.getOverlayMessages().get(player.getOverlayMessages().size() - 1)));
        }
        // The AWP has only SINGLE, so cycling leaves it there and posts no message: the count
        // stays at the three from the Vector.
        ItemStack awp = hold(player, ModGuns.AWP.get());
        send(player, GunActionPacket.Action.CYCLE_FIRE_MODE);
        assertEquals(FireMode.SINGLE, GunItem.getFireMode(awp));
        assertEquals(3, player.getOverlayMessages().size());
    }

    /**
     * Casts to MutableComponent to read the translation key; a component of another class would
     * throw ClassCastException.
     */
    private static String key(Component component) { return ((net.minecraft.network.chat.MutableComponent) component).getKey(); }

    @Test
    void attackButtonAndKeysDriveTheGunFromTheClient() {
        var game = world.game;
        Minecraft mc = game.minecraft;
        LocalPlayer player = mc.player;
        // Routes the client's packets to the server player behind its connection, so key presses
        // reach the real handler.
        NetworkRegistry.setServerPlayer(player.connection());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModGuns.GLOCK17.get()));
        ItemStack glock = player.getMainHandItem();
        // Puts stone 2 blocks from the eyes along +z, so the attack key is held against a block.
        mc.level.setBlockAndUpdate(BlockPos.containing(player.getEyePosition().add(0, 0, 2)), Blocks.STONE.defaultBlockState());
        mc.options.keyAttack.setDown(true);
        // Twenty ticks of holding attack in SINGLE mode fire one round, not one per tick, and play
        // no arm swing.
        for (int i = 0; i < 20; i++) game.tick();
        mc.options.keyAttack.setDown(false);
        game.tick();
        assertEquals(16, GunItem.getAmmo(glock), "held on a block: still one round a press");
        assertFalse(player.swinging);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModGuns.VECTOR.get()));
        ItemStack vector = player.getMainHandItem();
        // One BURST2 press fires two rounds: the fresh Vector drops by 2 to 17, and pitch falls by
        // 2 × 0.9 degrees, turning the view up.
        GunItem.setFireMode(vector, FireMode.BURST2);
        float pitch = player.getXRot();
        press(game, mc.options.keyAttack, 10);
        assertEquals(17, GunItem.getAmmo(vector));
        assertEquals(pitch - 2 * 0.9F, player.getXRot(), 1.0E-4, "each shot kicks the view up");

        // AUTO fires one round per tick held: 6 held ticks take 17 down to 11, and the 6 ticks
        // after release fire nothing more.
        GunItem.setFireMode(vector, FireMode.AUTO);
        mc.options.keyAttack.setDown(true);
        for (int i = 0; i < 6; i++) game.tick();
        mc.options.keyAttack.setDown(false);
        for (int i = 0; i < 6; i++) game.tick();
        assertEquals(11, GunItem.getAmmo(vector));

        // With slot 1 selected the main hand holds no gun, so the fire-mode press is dropped, not
        // kept for when slot 0 is selected again.
        player.getInventory().setSelectedSlot(1);
        press(game, GunInputEvents.FIRE_MODE_KEY, 1);
        player.getInventory().setSelectedSlot(0);
        game.tick();
        assertEquals(FireMode.AUTO, GunItem.getFireMode(vector), "a key pressed with no gun is dropped");
        // Pistol rounds in slot 8 feed the Vector's reload.
        player.getInventory().setItem(8, new ItemStack(ModGuns.PISTOL_ROUND.get(), 30));
        press(game, GunInputEvents.RELOAD_KEY, 1);
        assertTrue(GunItem.isReloading(vector, player.connection().level()));
        // The fire-mode key still works during a reload, stepping AUTO to SINGLE.
        press(game, GunInputEvents.FIRE_MODE_KEY, 1);
        assertEquals(FireMode.SINGLE, GunItem.getFireMode(vector));
        float still = player.getXRot();
        press(game, mc.options.keyAttack, 2);
        assertEquals(still, player.getXRot(), "no kick while reloading");

        // Holding the use key aims, narrowing the field of view by a factor of 1.15; releasing it
        // restores 1.0.
        assertEquals(1.0F, player.getFieldOfViewModifier(true, 1.0F));
        mc.options.keyUse.setDown(true);
        game.tick();
        assertEquals(1.0F / 1.15F, player.getFieldOfViewModifier(true, 1.0F), 1.0E-6);
        mc.options.keyUse.setDown(false);
        game.tick();
        assertEquals(1.0F, player.getFieldOfViewModifier(true, 1.0F));
    }

    private static void press(net.neoforged.fml.loading.Launcher game, net.minecraft.client.KeyMapping key, int ticks) {
        // Holds the key for the first tick only, then runs ticks − 1 more ticks released; a count
        // of 1 or less gives one tick.
        key.setDown(true);
        game.tick();
        key.setDown(false);
        for (int i = 1; i < ticks; i++) game.tick();
    }

    @Test
    void gunStacksStartFullAndShowTheirStatsInTheTooltip() {
        // Every GunItem in ModGuns.ALL must start with a full magazine; the filter skips entries
        // that are not GunItem, such as the pistol round.
        ModGuns.ALL.stream().filter(h -> h.get() instanceof GunItem).forEach(h ->
                assertEquals(((GunItem) h.get()).spec().magazineSize(), GunItem.getAmmo(new ItemStack(h.get())), h.getId().toString()));
        assertEquals(List.of("Ammo: 17/17 (Pistol Round)", "Damage: 5.5", "Fire mode: Single"), tooltip(ModGuns.GLOCK17.get()));
        assertEquals("Damage: 3.5 × 8 pellets", tooltip(ModGuns.DOUBLE_BARREL_SHOTGUN.get()).get(1));
        assertEquals("Fire mode: Auto", tooltip(ModGuns.M60.get()).get(2));
        // The Turkish locale changes how letters such as i change case, so this catches tooltip
        // text that depends on the default locale; ROOT is set back afterwards.
        Locale.setDefault(Locale.forLanguageTag("tr"));
        assertEquals("Ammo: 17/17 (Pistol Round)", tooltip(ModGuns.GLOCK17.get()).get(0), "in any locale");
        Locale.setDefault(Locale.ROOT);
    }

    private static List<String> tooltip(Item gun) {
        // Builds the tooltip with an empty context, no player and normal flags, drops the first
        // line, the item name, and flattens the rest to plain strings.
        List<Component> lines = new ItemStack(gun).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
        return lines.subList(1, lines.size()).stream().map(Component::getString).toList();
    }

    @Test
    void workbenchOpensTheTradesSellsAndClosesFarAway() {
        // Loads the trades from the server's own resources before the bench is used.
        new GunTradeLoader(world.game.server.registryAccess()).reload(world.game.server.getResourceManager());
        ServerPlayer player = world.player(0.5, 1, 0.5);
        BlockPos bench = new BlockPos(0, 1, 2);
        world.level.setBlockAndUpdate(bench, ModBlocks.GUN_WORKBENCH.get().defaultBlockState());
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(bench), Direction.NORTH, bench, false);
        // Using the bench with an empty hand opens the trade menu.
        player.gameMode.useItemOn(player, world.level, player.getMainHandItem(), InteractionHand.MAIN_HAND, hit);
        GunWorkbenchMenu menu = assertInstanceOf(GunWorkbenchMenu.class, player.containerMenu);
        ServerPlayer.SentOffers sent = player.getSentOffers();
        // The offers are sent with level 0, no XP and no progress bar.
        assertEquals(List.of(0, 0, false), List.of(sent.level(), sent.xp(), sent.showProgress()));
        // One offer per ModGuns.ALL entry in the same order, so an entry's index is also its trade
        // index.
        assertEquals(ModGuns.ALL.stream().map(h -> (Item) h.get()).toList(),
                sent.offers().stream().map(o -> o.getResult().getItem()).toList());

        int glock = ModGuns.ALL.indexOf(ModGuns.GLOCK17);
        MerchantOffer offer = sent.offers().get(glock);
        // Gives exactly the two costs, selects the Glock trade, moves the payment into the trade
        // slots and shift-clicks the result; afterwards both costs must be gone and one Glock
        // owned.
        player.getInventory().add(offer.getItemCostA().itemStack());
        player.getInventory().add(offer.getItemCostB().orElseThrow().itemStack());
        menu.setSelectionHint(glock);
        menu.tryMoveItems(glock);
        menu.quickMoveStack(player, MerchantMenu.RESULT_SLOT);
        assertEquals(1, player.getInventory().countItem(ModGuns.GLOCK17.get()));
        assertEquals(0, player.getInventory().countItem(offer.getItemCostA().item()));
        assertEquals(0, player.getInventory().countItem(offer.getItemCostB().orElseThrow().item()));
        assertTrue(world.level.getPlayedSounds().stream().anyMatch(s -> s.sound() == SoundEvents.SMITHING_TABLE_USE));

        // Twelve blocks from the bench the menu is no longer valid, and the next tick closes it.
        player.moveTo(0.5, 1, 12.5, 0, 0);
        assertFalse(menu.stillValid(player));
        world.tick(1);
        assertNull(player.containerMenu);

        // A resource lister that finds nothing leaves no trades, and the bench then opens no menu.
        new GunTradeLoader(world.game.server.registryAccess()).reload((dir, ext) -> Map.of());
        player.gameMode.useItemOn(player, world.level, player.getMainHandItem(), InteractionHand.MAIN_HAND, hit);
        assertNull(player.containerMenu, "no trades, no menu");
    }

    @Test
    void tradeFilesParseOnFirstUseSortedAndBadOnesSkipped() {
        // Four trade files: b and a share order 1, c has no order and a second cost of gold, and
        // bad sells an item id that is not registered.
        Map<Identifier, String> files = Map.of(
                id("b"), "{\"buy\":{\"id\":\"minecraft:diamond\"},\"sell\":{\"id\":\"sian:awp\"},\"order\":1}",
                id("a"), "{\"buy\":{\"id\":\"minecraft:diamond\"},\"sell\":{\"id\":\"sian:akm\"},\"order\":1}",
                id("c"), "{\"buy\":{\"id\":\"minecraft:emerald\",\"count\":3},\"buyB\":{\"id\":\"minecraft:gold_ingot\"},\"sell\":{\"id\":\"sian:glock17\"}}",
                id("bad"), "{\"buy\":{\"id\":\"minecraft:diamond\"},\"sell\":{\"id\":\"sian:no_such_gun\"}}");
        // The lister hands back the files only for the gun_trade directory.
        new GunTradeLoader(world.game.server.registryAccess()).reload((dir, ext) -> dir.equals("gun_trade") ? files : Map.of());
        // Parsing waits for the first buildOffers call, so its log is captured here: it must name
        // the bad file, by path or by id, and carry the count 3 for the good ones.
        String firstUse = TestWorld.captureErr(GunTradeLoader::buildOffers);
        assertTrue(firstUse.contains("sian:gun_trade/bad.json") || firstUse.contains("sian:bad"), firstUse);
        assertTrue(firstUse.contains("총기 교환 목록 3개를 만들었다"), firstUse);
        List<Item> sold = GunTradeLoader.buildOffers().stream().map(o -> o.getResult().getItem()).toList();
        // Sorted by order: c, with none, comes first, then a and b, tied at 1, by id, so the AKM
        // comes before the AWP.
        assertEquals(List.of(ModGuns.GLOCK17.get(), ModGuns.AKM.get(), ModGuns.AWP.get()), sold);
        assertEquals(3, GunTradeLoader.buildOffers().get(0).getItemCostA().count());
        assertEquals(Items.GOLD_INGOT, GunTradeLoader.buildOffers().get(0).getItemCostB().orElseThrow().item());
        // Later calls reuse the parsed list and log nothing.
        assertEquals("", TestWorld.captureErr(GunTradeLoader::buildOffers), "parsed once");
    }

    /**
     * Builds ids in the sian namespace under gun_trade/ with a .json ending, the shape the
     * lister's keys take.
     */
    private static Identifier id(String name) { return Identifier.fromNamespaceAndPath("sian", "gun_trade/" + name + ".json"); }

    @Test
    void payloadTravelsAsAnOrdinalAndNeedsAGunInTheMainHand() {
        ByteBuf buf = Unpooled.buffer();
        // An action travels as its ordinal in a VarInt: 7 decodes to RELOAD, and CYCLE_FIRE_MODE
        // encodes as 2.
        ByteBufCodecs.VAR_INT.encode(buf, 7);
        assertEquals(GunActionPacket.Action.RELOAD, GunActionPacket.STREAM_CODEC.decode(buf).action());
        ByteBuf fire = Unpooled.buffer();
        GunActionPacket.STREAM_CODEC.encode(fire, new GunActionPacket(GunActionPacket.Action.CYCLE_FIRE_MODE));
        assertEquals(2, ByteBufCodecs.VAR_INT.decode(fire));

        ServerPlayer player = world.player(0, 1, 0);
        // A gun held only in the off hand is ignored: FIRE leaves its 17 rounds untouched.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModGuns.GLOCK17.get()));
        send(player, GunActionPacket.Action.FIRE);
        assertEquals(17, GunItem.getAmmo(player.getItemInHand(InteractionHand.OFF_HAND)));
    }
}
