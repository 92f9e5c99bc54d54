// Stand-in for NeoForge/FML (the host).
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Posted on the mod bus once registries are filled, on both sides. */
public class FMLCommonSetupEvent extends Event implements IModBusEvent {
}
