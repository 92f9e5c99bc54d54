// Stand-in for NeoForge/FML (the host).
package net.neoforged.api.distmarker;

/** The physical side the game runs on. */
public enum Dist {
    CLIENT, DEDICATED_SERVER;

    public boolean isClient() { return this == CLIENT; }
}
