// Stand-in for the Minecraft host.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

/** The game client: its user, options and keys, and the local player in a client level. */
public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    private final User user;
    public ClientLevel level;
    public LocalPlayer player;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }
    public User getUser() { return user; }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if (player != null) handleKeybinds();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        if (player != null) {
            // The position goes straight to the server-side player in this stub, where the game
            // sends it to the server as a movement packet.
            player.connection().moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
        }
    }

    private void handleKeybinds() {
        boolean attacked = false;
        while (options.keyAttack.consumeClick()) {
            attack();
            attacked = true;
        }
        // Only fresh presses use the item here; the game also repeats the use every few ticks
        // while the key stays held.
        while (options.keyUse.consumeClick()) {
            InputEvent.InteractionKeyMappingTriggered event = NeoForge.EVENT_BUS.post(
                    new InputEvent.InteractionKeyMappingTriggered(1, options.keyUse, InteractionHand.MAIN_HAND));
            if (!event.isCanceled()) {
                ServerPlayer server = player.connection();
                ItemStack stack = player.getMainHandItem();
                stack.use(level, player, InteractionHand.MAIN_HAND);
                server.gameMode.useItem(server, server.level(), stack, InteractionHand.MAIN_HAND);
            }
        }
        if (player.isUsingItem() && !options.keyUse.isDown()) {
            player.stopUsingItem();
            player.connection().stopUsingItem();
        }
        // attack held on a block with no item in use: the attack is posted again each tick
        if (!attacked && options.keyAttack.isDown() && !player.isUsingItem() && lookingAtBlock()) attack();
    }

    private void attack() {
        InputEvent.InteractionKeyMappingTriggered event = NeoForge.EVENT_BUS.post(
                new InputEvent.InteractionKeyMappingTriggered(0, options.keyAttack, InteractionHand.MAIN_HAND));
        if (!event.isCanceled() || event.shouldSwingHand()) player.swing(InteractionHand.MAIN_HAND);
    }

    private boolean lookingAtBlock() {
        Vec3 eye = player.getEyePosition();
        return level.clip(new ClipContext(eye, eye.add(player.getViewVector(1.0F).scale(4.5)), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player)).getType() == HitResult.Type.BLOCK;
    }
}
