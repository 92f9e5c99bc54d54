// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.animation;

import java.util.*;

/** A chain of clips, built with begin().thenPlay(..)/thenLoop(..); equal when the chains match. */
public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();
    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String animationName) { stages.add("play " + animationName); return this; }
    public RawAnimation thenLoop(String animationName) { stages.add("loop " + animationName); return this; }
    @Override public boolean equals(Object other) { return other instanceof RawAnimation raw && stages.equals(raw.stages); }
    @Override public int hashCode() { return stages.hashCode(); }
    @Override public String toString() { return "RawAnimation" + stages; }
}
