// Stand-in for NeoForge/FML (the host).
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    /**
     * Ignores both arguments.
     */
    public ConfigurationScreen(ModContainer container, Screen parent) {}
}
