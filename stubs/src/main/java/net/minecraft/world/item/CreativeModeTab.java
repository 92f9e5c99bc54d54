// Stand-in for the Minecraft host.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final List<ResourceKey<CreativeModeTab>> tabsBefore;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) {
        this.displayName = b.title;
        this.tabsBefore = b.tabsBefore;
        this.icon = b.icon;
        this.generator = b.generator;
    }

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return displayName; }
    public List<ResourceKey<CreativeModeTab>> getTabsBefore() { return tabsBefore; }
    /**
     * Calls the supplier on every request; Minecraft computes the icon once and reuses it.
     */
    public ItemStack getIconItem() { return icon.get(); }

    /**
     * Fills one list only; Minecraft also builds a separate search-tab set and honours each item's
     * tab visibility.
     */
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        generator.accept(parameters, new Output() {
            @Override public void accept(ItemStack stack) { displayItems.add(stack); }
        });
    }

    public List<ItemStack> getDisplayItems() { return displayItems; }
    /**
     * Carries only the permission flag; Minecraft's parameters also hold enabled features and
     * registry lookups.
     */
    public record ItemDisplayParameters(boolean hasPermissions) {}

    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title = Component.empty();
        private List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder title(Component title) { this.title = title; return this; }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { this.tabsBefore = List.of(tabs); return this; }

        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
