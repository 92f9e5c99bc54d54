// Stand-in for the Minecraft host.
package net.minecraft.world.food;

/**
 * No exhaustion or hunger drain here.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(FoodProperties food) {
        foodLevel = Math.min(20, foodLevel + food.nutrition());
        saturationLevel = Math.min(foodLevel, saturationLevel + food.saturation());
    }

    public boolean needsFood() { return foodLevel < 20; }

}
