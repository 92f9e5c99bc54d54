// Stand-in for the Minecraft host.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
    private final int priority;
    private final Goal goal;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() { return priority; }

    public boolean isRunning() { return running; }

    @Override public boolean canUse() { return goal.canUse(); }
    @Override public boolean canContinueToUse() { return goal.canContinueToUse(); }
    @Override public boolean isInterruptable() { return goal.isInterruptable(); }
    @Override public EnumSet<Flag> getFlags() { return goal.getFlags(); }
    @Override public void tick() { goal.tick(); }

    @Override
    public void start() {
        running = true;
        goal.start();
    }

    @Override
    public void stop() {
        running = false;
        goal.stop();
    }
}
