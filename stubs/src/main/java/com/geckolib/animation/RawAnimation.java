// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A chain of named animation clips, built with begin().thenPlay(..)/thenLoop(..). */
public final class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {
    }

    /** An empty chain. */
    public static RawAnimation begin() {
        return new RawAnimation();
    }

    /** Appends a clip played once. */
    public RawAnimation thenPlay(String animationName) {
        stages.add(new Stage(animationName, false));
        return this;
    }

    /** Appends a looping clip. */
    public RawAnimation thenLoop(String animationName) {
        stages.add(new Stage(animationName, true));
        return this;
    }

    /** The stages in order (read-only). */
    public List<Stage> getAnimationStages() {
        return Collections.unmodifiableList(stages);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RawAnimation raw && stages.equals(raw.stages);
    }

    @Override
    public int hashCode() {
        return stages.hashCode();
    }

    @Override
    public String toString() {
        return "RawAnimation" + stages;
    }

    /** One clip of the chain. */
    public record Stage(String animationName, boolean loop) {
        public Stage {
            Objects.requireNonNull(animationName, "animationName");
        }
    }
}
