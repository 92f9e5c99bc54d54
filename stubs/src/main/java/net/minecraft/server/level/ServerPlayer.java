// Stand-in for the Minecraft host.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.trading.MerchantOffers;

/** The server's player. What would be sent to its client is kept so a caller can see it. */
public class ServerPlayer extends Player {
    public record SentOffers(int containerId, MerchantOffers offers, int level, int xp, boolean showProgress, boolean canRestock) {}
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    private final List<Component> overlayMessages = new ArrayList<>();
    private SentOffers sentOffers;
    private int containerCounter;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public OptionalInt openMenu(SimpleMenuProvider provider) {
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        // Unlike Minecraft, this stub sends no packet to open the screen on the client.
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void sendMerchantOffers(int containerId, MerchantOffers offers, int level, int xp, boolean showProgress, boolean canRestock) {
        // Keeps the latest offers for getSentOffers instead of sending them to the client as
        // Minecraft does.
        sentOffers = new SentOffers(containerId, offers, level, xp, showProgress, canRestock);
    }

    public SentOffers getSentOffers() { return sentOffers; }
    @Override public void sendOverlayMessage(Component message) { overlayMessages.add(message); }
    public List<Component> getOverlayMessages() { return overlayMessages; }

    @Override
    public void tick() {
        super.tick();
        if (containerMenu != null && !containerMenu.stillValid(this)) closeContainer();
    }
}
