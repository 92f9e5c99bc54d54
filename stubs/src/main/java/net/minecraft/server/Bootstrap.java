// Stand-in for the Minecraft host.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

/** Fills the built-in registries with the host's own content and tags, once. */
public final class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        List.of(DataComponents.DAMAGE, SoundEvents.UI_BUTTON_CLICK, Fluids.WATER, MobEffects.POISON, Blocks.AIR,
                EntityType.PLAYER, Items.IRON_INGOT, Attributes.MAX_HEALTH);
        DefaultAttributes.put(EntityType.PLAYER, Player.createAttributes().build());
        // These tags are bound in code here, while in Minecraft item, block and fluid tags come
        // from data pack JSON when the server loads.
        BuiltInRegistries.ITEM.bindTag(ItemTags.MEAT, List.of(Items.BEEF, Items.PORKCHOP, Items.CHICKEN, Items.MUTTON, Items.RABBIT));
        BuiltInRegistries.ITEM.bindTag(ItemTags.FISHES, List.of(Items.COD, Items.SALMON, Items.TROPICAL_FISH, Items.PUFFERFISH));
        BuiltInRegistries.BLOCK.bindTag(BlockTags.ANIMALS_SPAWNABLE_ON, List.of(Blocks.GRASS_BLOCK));
        BuiltInRegistries.FLUID.bindTag(FluidTags.WATER, List.of(Fluids.WATER));
    }
}
