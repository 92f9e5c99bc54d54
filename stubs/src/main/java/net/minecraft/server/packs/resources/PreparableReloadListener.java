// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.server.packs.resources;

/** Something the server (re)loads from its data. */
public interface PreparableReloadListener {
    void reload(ResourceManager resourceManager);
}
