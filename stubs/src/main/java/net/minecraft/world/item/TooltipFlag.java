// Stand-in for the Minecraft host.
package net.minecraft.world.item;

public interface TooltipFlag {
    /**
     * Only NORMAL exists here; Minecraft also has ADVANCED and isAdvanced.
     */
    TooltipFlag NORMAL = new TooltipFlag() {};
}
