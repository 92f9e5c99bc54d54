// Stand-in for the Minecraft host.
package net.minecraft.world.item.trading;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

/** One trade: what it costs, what it gives, how often it may be used. */
public class MerchantOffer {
    private final ItemCost baseCostA;
    private final Optional<ItemCost> costB;
    private final ItemStack result;
    private int uses;
    private final int maxUses;

    /**
     * The xp and priceMultiplier arguments are dropped here, where the real class keeps them to
     * grant trade experience and to price cost A.
     */
    public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result,
            int uses, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
        this.uses = uses;
        this.maxUses = maxUses;
    }

    public ItemCost getItemCostA() { return baseCostA; }
    public Optional<ItemCost> getItemCostB() { return costB; }
    public ItemStack getResult() { return result; }
    public boolean isOutOfStock() { return uses >= maxUses; }

    public boolean satisfiedBy(ItemStack a, ItemStack b) {
        boolean aOk = baseCostA.test(a) && a.getCount() >= baseCostA.count();
        boolean bOk = costB.map(c -> c.test(b) && b.getCount() >= c.count()).orElse(true);
        return aOk && bOk && !isOutOfStock();
    }

    public boolean take(ItemStack a, ItemStack b) {
        if (!satisfiedBy(a, b)) return false;
        a.shrink(baseCostA.count());
        costB.ifPresent(c -> b.shrink(c.count()));
        uses++;
        return true;
    }

    public ItemStack assemble() { return result.copy(); }
}
