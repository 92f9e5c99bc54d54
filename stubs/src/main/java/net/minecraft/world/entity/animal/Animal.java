// Stand-in for the Minecraft host.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAnimalAttributes() {
        return createMobAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * Real Animal leaves this abstract; here nothing counts as food.
     */
    public boolean isFood(ItemStack stack) { return false; }
    /**
     * Skips Minecraft's feeding and breeding handling.
     */
    @Override public InteractionResult mobInteract(Player player, InteractionHand hand) { return super.mobInteract(player, hand); }
}
