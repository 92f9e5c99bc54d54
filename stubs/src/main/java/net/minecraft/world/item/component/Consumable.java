// Stand-in for the Minecraft host.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

/**
 * Only the time and effects are held in this stub; Minecraft's consumable also names its
 * animation, sound and particles.
 */
public record Consumable(float consumeSeconds, List<ConsumeEffect> onConsumeEffects) {

    public int consumeTicks() { return (int) (consumeSeconds * 20.0F); }

    public InteractionResult startConsuming(LivingEntity entity, ItemStack stack, InteractionHand hand) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null && entity instanceof Player player && !player.canEat(food.canAlwaysEat())) {
            return InteractionResult.FAIL;
        }
        entity.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null && entity instanceof Player player) {
            player.getFoodData().eat(food);
        }
        if (!level.isClientSide()) {
            onConsumeEffects.forEach(effect -> effect.apply(level, stack, entity));
        }
        if (!(entity instanceof Player player && player.getAbilities().instabuild)) {
            stack.shrink(1);
        }
        return stack;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private float consumeSeconds = 1.6F;
        private final java.util.ArrayList<ConsumeEffect> effects = new java.util.ArrayList<>();

        public Builder consumeSeconds(float seconds) {
            this.consumeSeconds = seconds;
            return this;
        }

        public Builder onConsume(ConsumeEffect effect) {
            effects.add(effect);
            return this;
        }

        public Consumable build() { return new Consumable(consumeSeconds, List.copyOf(effects)); }
    }
}
