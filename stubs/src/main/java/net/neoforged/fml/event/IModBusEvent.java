// Stand-in for NeoForge/FML (the host).
package net.neoforged.fml.event;

/** Marker for events posted on a mod's own bus. */
public interface IModBusEvent {}
