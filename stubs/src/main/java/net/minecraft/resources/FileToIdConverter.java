// Stand-in for the Minecraft host.
package net.minecraft.resources;

/** Maps data files (data/&lt;ns&gt;/&lt;dir&gt;/&lt;path&gt;.json) to ids (&lt;ns&gt;:&lt;path&gt;). */
public record FileToIdConverter(String prefix, String extension) {
    public static FileToIdConverter json(String directory) { return new FileToIdConverter(directory, ".json"); }

    public Identifier fileToId(Identifier file) {
        String path = file.getPath();
        return file.withPath(path.substring(prefix.length() + 1, path.length() - extension.length()));
    }
}
