// Stand-in for NeoForge/FML (the host): the launcher that loads the mod as FML would and runs it.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ClasspathResources;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Plays FML's part: finds the mod by its META-INF/neoforge.mods.toml, builds the mod bus, constructs the
 * {@code @Mod} classes, registers the {@code @EventBusSubscriber} classes, posts the registration and setup
 * events, then starts a server (and, on the client, a Minecraft client whose player joins it).
 * One game per JVM: the registries are global, so {@link #get()} starts it once.
 */
public final class Launcher {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"");
    private static Launcher instance;

    public final Dist dist;
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container;
    public final MinecraftServer server;
    public final Minecraft minecraft;
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;

    private Launcher(Dist dist) throws Exception {
        this.dist = dist;
        Bootstrap.bootStrap();
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No mod found: no META-INF/neoforge.mods.toml on the classpath");
        String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher modId = MOD_ID.matcher(text);
        if (!modId.find()) throw new IllegalStateException("neoforge.mods.toml names no modId");
        this.container = new ModContainer(modId.group(1), modBus);

        List<Class<?>> classes = modClasses(toml);
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.getModId()) && Arrays.asList(mod.dist()).contains(dist)) construct(c);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(dist)) subscribe(c);
        }

        BuiltInRegistries.all().values().forEach(registry -> modBus.post(new RegisterEvent(registry.key(), registry)));
        modBus.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
        modBus.post(new RegisterSpawnPlacementsEvent()).getEntries().forEach((type, e) -> SpawnPlacements.register(type, e.predicate()));
        modBus.post(new ModifyDefaultComponentsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        container.getConfigs().forEach(config -> config.getSpec().validateAll());
        modBus.post(new FMLCommonSetupEvent());

        if (dist.isClient()) {
            ClasspathResources.list("assets", "lang", "en_us.json").values().forEach(json -> Language.getInstance()
                    .putAll(new com.google.gson.Gson().fromJson(JsonParser.parseString(json), Map.class)));
            minecraft = new Minecraft(new User("Dev"));
            modBus.post(new FMLClientSetupEvent());
            renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers();
            modBus.post(new RegisterKeyMappingsEvent(minecraft.options.keyMappings));
        } else {
            minecraft = null;
            renderers = Map.of();
        }

        server = new MinecraftServer();
        server.start();
        if (minecraft != null) {
            ServerPlayer player = server.addPlayer(minecraft.getUser().getName());
            minecraft.level = new ClientLevel(server.registryAccess());
            minecraft.player = new LocalPlayer(minecraft.level, player);
            NetworkRegistry.setServerPlayer(player);
        }
    }

    /** The running game (a client with its integrated server), started on first use. */
    public static synchronized Launcher get() {
        if (instance == null) {
            try {
                instance = new Launcher(Dist.CLIENT);
            } catch (Exception e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
        }
        return instance;
    }

    /** One game tick: the client, then the server. */
    public void tick() {
        if (minecraft != null) minecraft.tick();
        server.tick();
    }

    private void construct(Class<?> modClass) throws Exception {
        Constructor<?> ctor = modClass.getDeclaredConstructors()[0];
        Object[] args = Arrays.stream(ctor.getParameterTypes()).map(type -> {
            if (type == IEventBus.class) return modBus;
            if (type == ModContainer.class) return container;
            if (type == Dist.class) return dist;
            throw new IllegalStateException("FML can't pass a " + type.getName() + " to " + modClass.getName());
        }).toArray();
        ctor.setAccessible(true);
        ctor.newInstance(args);
    }

    /** Each static @SubscribeEvent method goes to the mod bus or the game bus by its event type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null || !Modifier.isStatic(method.getModifiers())) continue;
            Class<? extends Event> type = (Class<? extends Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            method.setAccessible(true);
            Consumer<Event> listener = event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            };
            bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class) type, (Consumer) listener);
        }
    }

    /** The classes beside the mod's metadata (its directory or jar). */
    private static List<Class<?>> modClasses(URL toml) throws IOException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        } else {
            Path root;
            try {
                root = Paths.get(toml.toURI()).getParent().getParent();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class"))
                        .forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.contains("module-info")) continue;
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
        }
        return classes;
    }

    /** The start: loads the mod, starts the game and runs a second of it. */
    public static void main(String[] args) {
        Launcher game = get();
        for (int i = 0; i < 20; i++) game.tick();
        System.out.println("Sian loaded: " + game.container.getModId() + " on " + game.dist + ", "
                + BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(game.container.getModId())).count()
                + " items, " + game.renderers.size() + " entity renderers");
    }
}
