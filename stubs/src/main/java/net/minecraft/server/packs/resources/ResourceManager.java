// Stand-in for the Minecraft host.
package net.minecraft.server.packs.resources;

import java.util.Map;

import net.minecraft.resources.Identifier;

/** The server's data: files under data/&lt;ns&gt;/ by id (ns:dir/path.json) and their text. */
public interface ResourceManager {
    Map<Identifier, String> listResources(String directory, String extension);
}
