// Stand-in for NeoForge/FML (the host): plain, only what the mod calls.
package net.neoforged.api.distmarker;

/** The physical side the game runs on. */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER;

    /** True for the client side. */
    public boolean isClient() {
        return this == CLIENT;
    }
}
