// Stand-in for NeoForge/FML (the host).
package net.neoforged.fml;

public interface IExtensionPoint {}
