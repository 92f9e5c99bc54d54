// Stand-in for the Minecraft host.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** A player: inventory, abilities, hunger, item cooldowns, attacking and menus. */
public abstract class Player extends LivingEntity {
    private final String name;
    private Inventory inventory = new Inventory(this);
    private Abilities abilities = new Abilities();
    private ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
    }

    /** The client player shares the server player's things (the stand-in's sync). */
    protected void shareStateWith(Player other) {
        this.uuid = other.uuid;
        this.inventory = other.inventory;
        this.abilities = other.abilities;
        this.cooldowns = other.cooldowns;
    }

    public String getScoreboardName() { return name; }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public FoodData getFoodData() { return foodData; }
    public boolean canEat(boolean canAlwaysEat) { return abilities.invulnerable || canAlwaysEat || foodData.needsFood(); }
    /**
     * Decides on the abilities flag alone and ignores the source; Minecraft lets damage that
     * bypasses invulnerability through.
     */
    @Override public boolean isInvulnerableTo(DamageSource source) { return abilities.invulnerable; }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), stack);
        else super.setItemSlot(slot, stack);
    }

    /**
     * Deals the flat attack-damage attribute; Minecraft scales by attack cooldown and adds
     * criticals, knockback and sweeps.
     */
    public void attack(Entity target) {
        ItemStack weapon = getMainHandItem();
        if (level() instanceof ServerLevel server && target.hurtServer(server, damageSources().playerAttack(this),
                (float) getAttributeValue(Attributes.ATTACK_DAMAGE)) && target instanceof LivingEntity living) {
            weapon.postHurtEnemy(living, this);
        }
    }

    public OptionalInt openMenu(SimpleMenuProvider provider) { return OptionalInt.empty(); }

    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        // Leaves no menu open; Minecraft falls back to the player's own inventory menu.
        containerMenu = null;
    }

    public void sendMerchantOffers(int containerId, MerchantOffers offers, int level, int xp, boolean showProgress, boolean canRestock) {}
    public void sendOverlayMessage(Component message) {}

    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        // Between the two events only the base entity tick and item cooldowns run; Minecraft's
        // player tick also closes a menu that is no longer valid, among much else.
        super.tick();
        cooldowns.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
