// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.*;

public abstract class InputEvent extends Event {
    /** Posted when the attack (button 0) or use key fires; cancel to stop the vanilla action. */
    public static class InteractionKeyMappingTriggered extends InputEvent implements ICancellableEvent {
        private final int button;
        private boolean swingHand = true;

        /**
         * Drops keyMapping and hand; NeoForge keeps both.
         */
        public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) { this.button = button; }

        public boolean isAttack() { return button == 0; }
        public void setSwingHand(boolean value) { swingHand = value; }
        public boolean shouldSwingHand() { return swingHand; }
    }
}
