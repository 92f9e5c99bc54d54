// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
    /**
     * A repeated type just replaces the earlier map here; NeoForge throws on a duplicate entry.
     */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier map) { attributes.put(type, map); }
    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() { return attributes; }
}
