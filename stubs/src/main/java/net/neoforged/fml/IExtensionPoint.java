// Stand-in for NeoForge/FML (the host): plain, only what the mod calls.
package net.neoforged.fml;

/** Marker for extensions a mod hands to its container. */
public interface IExtensionPoint {
}
