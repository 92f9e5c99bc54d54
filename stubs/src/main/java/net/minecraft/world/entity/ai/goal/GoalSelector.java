// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/** Runs a mob's goals by priority; a goal holds its flags until a more urgent one takes them. */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
    }

    public void tick() {
        for (WrappedGoal g : goals) {
            if (g.isRunning() && !g.canContinueToUse()) stop(g);
        }
        for (WrappedGoal g : goals) {
            if (g.isRunning() || !canTakeFlags(g) || !g.canUse()) continue;
            for (Goal.Flag flag : g.getFlags()) {
                WrappedGoal holder = locked.get(flag);
                if (holder != null) stop(holder);
                locked.put(flag, g);
            }
            g.start();
        }
        for (WrappedGoal g : goals) {
            if (g.isRunning()) g.tick();
        }
    }

    private boolean canTakeFlags(WrappedGoal g) {
        for (Goal.Flag flag : g.getFlags()) {
            WrappedGoal holder = locked.get(flag);
            if (holder != null && (!holder.isInterruptable() || holder.getPriority() <= g.getPriority())) return false;
        }
        return true;
    }

    private void stop(WrappedGoal g) {
        g.stop();
        locked.values().removeIf(holder -> holder == g);
    }
}
