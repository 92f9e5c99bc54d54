// Stand-in for the Minecraft host.
package net.minecraft.server.packs.resources;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.util.profiling.ProfilerFiller;

/** Reads every JSON file of one data directory through a codec; files that fail are logged and left out. */
public abstract class SimpleJsonResourceReloadListener<T> implements PreparableReloadListener {
    private final Codec<T> codec;
    private final FileToIdConverter converter;

    protected SimpleJsonResourceReloadListener(Codec<T> codec, FileToIdConverter converter) {
        this.codec = codec;
        this.converter = converter;
    }

    protected abstract void apply(Map<Identifier, T> files, ResourceManager resourceManager, ProfilerFiller profiler);

    @Override
    public void reload(ResourceManager resourceManager) {
        // Prepares and applies at once on this thread; Minecraft prepares off-thread.
        apply(prepare(resourceManager), resourceManager, ProfilerFiller.INACTIVE);
    }

    protected Map<Identifier, T> prepare(ResourceManager resourceManager) {
        Map<Identifier, T> result = new LinkedHashMap<>();
        resourceManager.listResources(converter.prefix(), converter.extension()).forEach((file, text) -> {
            Identifier id = converter.fileToId(file);
            try {
                codec.parse(JsonOps.INSTANCE, JsonParser.parseString(text))
                        .resultOrPartial(err -> LogUtils.getLogger().error("Couldn't parse data file {}: {}", file, err))
                        .ifPresent(value -> result.put(id, value));
            } catch (RuntimeException e) {
                LogUtils.getLogger().error("Couldn't parse data file {}", file, e);
            }
        });
        return result;
    }
}
