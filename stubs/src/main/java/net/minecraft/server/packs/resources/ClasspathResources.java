// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;

/** The packs on the classpath: every data/ or assets/ folder of every directory or jar. */
public final class ClasspathResources {

    /** Files {@code <root>/<ns>/<directory>/**<extension>} as {@code ns:directory/path<extension>} → text. */
    public static Map<Identifier, String> list(String root, String directory, String extension) {
        Map<Identifier, String> found = new TreeMap<>();
        try {
            Enumeration<URL> roots = ClasspathResources.class.getClassLoader().getResources(root);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path base = Paths.get(url.toURI());
                    try (Stream<Path> files = Files.walk(base)) {
                        for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                            add(found, base.relativize(file).toString().replace('\\', '/'), directory, extension,
                                    Files.readString(file, StandardCharsets.UTF_8));
                        }
                    }
                } else if (url.openConnection() instanceof JarURLConnection jar) {
                    try (JarFile file = jar.getJarFile()) {
                        for (JarEntry entry : (Iterable<JarEntry>) file.stream()::iterator) {
                            if (!entry.isDirectory() && entry.getName().startsWith(root + "/")) {
                                try (InputStream in = file.getInputStream(entry)) {
                                    add(found, entry.getName().substring(root.length() + 1), directory, extension,
                                            new String(in.readAllBytes(), StandardCharsets.UTF_8));
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static void add(Map<Identifier, String> found, String relative, String directory, String extension, String text) {
        int slash = relative.indexOf('/');
        if (slash < 0) return;
        String path = relative.substring(slash + 1);
        if (path.startsWith(directory + "/") && path.endsWith(extension)) {
            found.put(Identifier.fromNamespaceAndPath(relative.substring(0, slash), path), text);
        }
    }

    private ClasspathResources() {}
}
