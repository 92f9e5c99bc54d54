// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Runs a mob's goals by priority; a goal holds its flags until a more urgent one takes them. */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
    }

    public List<WrappedGoal> getAvailableGoals() { return goals; }

    public List<WrappedGoal> getRunningGoals() { return goals.stream().filter(WrappedGoal::isRunning).toList(); }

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
