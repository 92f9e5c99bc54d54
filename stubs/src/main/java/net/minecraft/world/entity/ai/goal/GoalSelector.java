// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/** Runs a mob's goals by priority; a goal holds its flags until a more urgent one takes them. */
public class GoalSelector {
    private record Entry(int priority, Goal goal) {}

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new HashSet<>();
    private final Map<Goal.Flag, Entry> locked = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void tick() {
        for (Entry e : goals) if (running.contains(e) && !e.goal().canContinueToUse()) stop(e);
        for (Entry e : goals) {
            if (running.contains(e) || !canTakeFlags(e) || !e.goal().canUse()) continue;
            for (Goal.Flag flag : e.goal().getFlags()) {
                Entry holder = locked.put(flag, e);
                if (holder != null) stop(holder);
            }
            running.add(e);
            e.goal().start();
        }
        // Every running goal ticks on each call whatever requiresUpdateEveryTick says; Minecraft
        // ticks goals that don't require it only every other tick.
        for (Entry e : goals) if (running.contains(e)) e.goal().tick();
    }

    private boolean canTakeFlags(Entry e) {
        for (Goal.Flag flag : e.goal().getFlags()) {
            Entry holder = locked.get(flag);
            if (holder != null && (!holder.goal().isInterruptable() || holder.priority() <= e.priority())) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        running.remove(e);
        e.goal().stop();
        locked.values().removeIf(holder -> holder == e);
    }
}
