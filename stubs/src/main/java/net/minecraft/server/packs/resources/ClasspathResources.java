// Stand-in for the Minecraft host.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

/** The packs on the classpath: the data/ or assets/ folder of every classpath directory. */
public final class ClasspathResources {

    public static Map<Identifier, String> list(String root, String directory, String extension) {
        Map<Identifier, String> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(ClasspathResources.class.getClassLoader().getResources(root))) {
                if (!url.getProtocol().equals("file")) continue;
                Path base = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                        String relative = base.relativize(file).toString().replace('\\', '/');
                        int slash = relative.indexOf('/');
                        String path = relative.substring(slash + 1);
                        if (slash > 0 && path.startsWith(directory + "/") && path.endsWith(extension)) {
                            found.put(Identifier.fromNamespaceAndPath(relative.substring(0, slash), path),
                                    Files.readString(file, StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
