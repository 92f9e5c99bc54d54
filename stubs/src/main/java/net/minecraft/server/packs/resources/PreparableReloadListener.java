// Stand-in for the Minecraft host.
package net.minecraft.server.packs.resources;

/** Something the server (re)loads from its data. */
public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager);
}
