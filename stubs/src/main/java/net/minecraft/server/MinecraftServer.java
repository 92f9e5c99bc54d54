// Stand-in for the Minecraft host.
package net.minecraft.server;

import java.util.*;

import com.google.gson.*;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.JsonOps;

import org.slf4j.Logger;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddServerReloadListenersEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

/** The game server: its data-driven registries, item tags, reload listeners and one level. */
public class MinecraftServer {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final ResourceManager resources = (directory, extension) -> ClasspathResources.list("data", directory, extension);
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final List<PreparableReloadListener> reloadListeners = new ArrayList<>();
    private final ServerLevel overworld;

    public MinecraftServer() {
        Registry<DamageType> damageTypes = registryAccess.addRegistry(new Registry<>(Registries.DAMAGE_TYPE));
        // Damage types are registered in code before the JSON is read, whereas Minecraft fills its
        // damage type and enchantment registries only from data packs.
        DamageTypes.bootstrap(damageTypes);
        FileToIdConverter damageFiles = FileToIdConverter.json("damage_type");
        resources.listResources("damage_type", ".json").forEach((file, text) -> damageTypes.register(damageFiles.fileToId(file),
                DamageType.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow()));
        Enchantments.bootstrap(registryAccess.addRegistry(new Registry<Enchantment>(Registries.ENCHANTMENT)));
        this.overworld = new ServerLevel(this, registryAccess);
    }

    public void start() {
        loadItemTags();
        AddServerReloadListenersEvent event = NeoForge.EVENT_BUS.post(new AddServerReloadListenersEvent(registryAccess));
        reloadListeners.addAll(event.getListeners().values());
        reloadListeners.forEach(listener -> listener.reload(resources));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
    }

    private void loadItemTags() {
        FileToIdConverter tagFiles = FileToIdConverter.json("tags/item");
        for (Map.Entry<Identifier, String> file : resources.listResources("tags/item", ".json").entrySet()) {
            List<Item> items = new ArrayList<>();
            // Only plain id strings under "values" are read, while Minecraft's tag files also take
            // #tag references, objects with a required flag and a replace field.
            JsonArray values = JsonParser.parseString(file.getValue()).getAsJsonObject().getAsJsonArray("values");
            for (JsonElement value : values) {
                Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(value.getAsString()));
                if (item == null) LOGGER.error("Unknown item {} in tag {}", value.getAsString(), file.getKey());
                else items.add(item);
            }
            BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, tagFiles.fileToId(file.getKey())), items);
        }
    }

    public RegistryAccess registryAccess() { return registryAccess; }
    public ResourceManager getResourceManager() { return resources; }

    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(overworld, name);
        overworld.addFreshEntity(player);
        return player;
    }

    public void tick() { overworld.tick(); }
}
