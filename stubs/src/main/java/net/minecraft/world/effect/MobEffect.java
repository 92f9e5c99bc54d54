// Stand-in for the Minecraft host.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

/** A status effect kind. Subclasses act on their bearer each tick they choose to. */
public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {}

    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
}
