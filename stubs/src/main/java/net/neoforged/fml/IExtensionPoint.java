// Stand-in for NeoForge/FML (the host).
package net.neoforged.fml;

/** Marker for extensions a mod hands to its container. */
public interface IExtensionPoint {
}
