// Stand-in for NeoForge/FML (the host).
package net.neoforged.fml.event;

public interface IModBusEvent {}
