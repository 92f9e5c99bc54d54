// Stand-in for the Minecraft host.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.duration, other.amplifier); }
    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }

    /**
     * Drops a weaker but longer effect; Minecraft keeps it hidden and resumes it when this one
     * ends.
     */
    public boolean update(MobEffectInstance other) {
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        return changed;
    }

    public boolean tick(LivingEntity entity) {
        // A duration of -1 ends the effect here; Minecraft treats it as infinite.
        if (duration <= 0) return false;
        if (entity.level() instanceof ServerLevel level && effect.value().shouldApplyEffectTickThisTick(duration, amplifier)
                && !effect.value().applyEffectTick(level, entity, amplifier)) {
            return false;
        }
        duration--;
        return duration > 0;
    }

    @Override public String toString() { return effect.unwrapKey().map(k -> k.location().toString()).orElse("?") + " x" + (amplifier + 1) + ", " + duration; }
}
