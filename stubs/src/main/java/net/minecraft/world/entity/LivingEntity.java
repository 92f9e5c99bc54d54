// Stand-in for the Minecraft host.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;

/** A living entity: attributes, health and death, effects, equipment, item use and walking/swimming/flying. */
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    private int airSupply = 300;
    private float speed;
    public int deathTime;
    public float xxa;
    public float yya;
    public float zza;
    public float yBodyRot;
    public float yHeadRot;
    public boolean swinging;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private DamageSource lastDamageSource;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = (float) attributes.getBaseValue(Attributes.MAX_HEALTH);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        double base = attributes.getBaseValue(attribute);
        double[] sums = {base, 0, 1};
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Only equipment modifiers count in this stub, while Minecraft also applies modifiers
            // from active effects.
            getItemBySlot(slot).getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).forEach(slot, (attr, m) -> {
                if (!attr.equals(attribute)) return;
                switch (m.operation()) {
                    case ADD_VALUE -> sums[0] += m.amount();
                    case ADD_MULTIPLIED_BASE -> sums[1] += m.amount();
                    case ADD_MULTIPLIED_TOTAL -> sums[2] *= 1.0 + m.amount();
                }
            });
        }
        return attribute.value().sanitizeValue(sums[0] * (1.0 + sums[1]) * sums[2]);
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Mth.clamp(health, 0.0F, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public boolean isDeadOrDying() { return health <= 0.0F; }
    @Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    @Override
    public boolean isPickable() { return isAlive(); }
    public boolean isInvulnerableTo(DamageSource source) { return false; }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // No armor, shield, absorption or NeoForge damage event is applied here, and reaching zero
        // health runs no death handling, while Minecraft's hurtServer does all of these.
        if (isDeadOrDying() || isInvulnerableTo(source)) return false;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
        } else {
            invulnerableTime = 20;
            actuallyHurt(source, amount);
        }
        lastHurt = amount;
        lastDamageSource = source;
        if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
        Entity direct = source.getDirectEntity();
        if (direct != null) knockback(0.4, direct.getX() - getX(), direct.getZ() - getZ());
        return true;
    }

    protected void actuallyHurt(DamageSource source, float amount) { setHealth(health - amount); }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }

    public void setLastHurtByMob(LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = tickCount;
    }

    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0) return;
        Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
        Vec3 motion = getDeltaMovement();
        setDeltaMovement(motion.x() / 2 - push.x(), onGround() ? Math.min(0.4, motion.y() / 2 + strength) : motion.y(), motion.z() / 2 - push.z());
        hurtMarked = true;
    }

    public void knockback(double strength, double x, double z, DamageSource source, float yOffset) { knockback(strength, x, z); }

    @Override
    public boolean causeFallDamage(double distance, float multiplier, DamageSource source) {
        LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier));
        if (event.isCanceled()) return false;
        // The safe distance is a fixed 3 here, while Minecraft takes it from the
        // safe_fall_distance attribute and from jump boost.
        int damage = (int) Math.ceil((event.getDistance() - 3.0) * event.getDamageMultiplier());
        if (damage <= 0) return false;
        hurt(source, damage);
        return true;
    }

    public boolean canBreatheUnderwater() { return false; }

    /** Eyes in water without gills: air runs out, then drowning hurts 2 each second. */
    @Override
    public void baseTick() {
        super.baseTick();
        boolean drowning = !canBreatheUnderwater() && level().getFluidState(BlockPos.containing(getEyePosition())).is(FluidTags.WATER);
        // Air refills to full in one tick here, while Minecraft adds back 4 per tick.
        airSupply = drowning ? airSupply - 1 : 300;
        if (airSupply <= -20) {
            airSupply = 0;
            hurt(damageSources().drown(), 2.0F);
        }
    }

    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

    public boolean addEffect(MobEffectInstance effect, Entity source) {
        MobEffectInstance current = activeEffects.get(effect.getEffect());
        if (current == null) {
            activeEffects.put(effect.getEffect(), effect);
            return true;
        }
        return current.update(effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }

    protected void tickEffects() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this)) activeEffects.remove(effect.getEffect());
        }
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void swing(InteractionHand hand) { swinging = true; }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.getUseDuration(this);
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    private void updatingUsingItem() {
        if (!isUsingItem()) return;
        // The stack is compared by identity here, while Minecraft compares by item and keeps using
        // a replaced stack of the same item.
        if (getItemInHand(usedHand) != useItem) {
            stopUsingItem();
        } else if (--useItemRemaining <= 0 && !level().isClientSide()) {
            ItemStack result = useItem.finishUsingItem(level(), this);
            if (result != useItem) setItemInHand(usedHand, result);
            stopUsingItem();
        }
    }

    public boolean hasLineOfSight(Entity other) {
        // No level or distance check comes first here, while Minecraft returns false across levels
        // or beyond 128 blocks.
        return level().clip(new ClipContext(getEyePosition(), other.getEyePosition(), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
    }

    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setZza(float zza) { this.zza = zza; }
    public void setYya(float yya) { this.yya = yya; }

    public void moveRelative(float amount, Vec3 input) {
        if (input.lengthSqr() < 1.0E-7) return;
        Vec3 v = (input.lengthSqr() > 1.0 ? input.normalize() : input).scale(amount);
        float sin = Mth.sin(getYRot() * Mth.DEG_TO_RAD), cos = Mth.cos(getYRot() * Mth.DEG_TO_RAD);
        setDeltaMovement(getDeltaMovement().add(v.x() * cos - v.z() * sin, v.y(), v.z() * cos + v.x() * sin));
    }

    public void travel(Vec3 input) {
        if (isInWater()) {
            moveRelative(0.02F + getSpeed() * 0.05F, input);
            move(getDeltaMovement());
            Vec3 m = getDeltaMovement().scale(0.8);
            setDeltaMovement(m.x(), isNoGravity() ? m.y() : m.y() - 0.005, m.z());
        } else if (isNoGravity()) {
            moveRelative(getSpeed() * 0.1F, input);
            move(getDeltaMovement());
            setDeltaMovement(getDeltaMovement().scale(0.91));
        } else {
            // Friction is fixed here, while Minecraft reads it from the block below, so ice or
            // slime change it.
            float friction = onGround() ? 0.546F : 0.91F;
            moveRelative(onGround() ? getSpeed() * (0.21600002F / (friction * friction * friction)) : 0.02F, input);
            move(getDeltaMovement());
            Vec3 m = getDeltaMovement();
            double gravity = m.y() <= 0 && hasEffect(MobEffects.SLOW_FALLING) ? 0.01 : 0.08;
            setDeltaMovement(m.x() * friction, (m.y() - gravity) * 0.98, m.z() * friction);
        }
    }

    protected void tickRidden(Player rider, Vec3 input) {}
    protected Vec3 getRiddenInput(Player rider, Vec3 input) { return input; }
    protected float getRiddenSpeed(Player rider) { return getSpeed(); }

    public void aiStep() {
        Vec3 input = new Vec3(xxa, yya, zza);
        if (getControllingPassenger() instanceof Player rider && isAlive()) {
            tickRidden(rider, input);
            setSpeed(getRiddenSpeed(rider));
            travel(getRiddenInput(rider, input));
        } else {
            travel(input);
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (lastHurtByMob != null && tickCount - lastHurtByMobTimestamp > 100) lastHurtByMob = null;
        aiStep();
        yBodyRot = getYRot();
        if (!level().isClientSide()) tickEffects();
        updatingUsingItem();
        if (isDeadOrDying() && ++deathTime >= 20) discard();
    }
}
