// Stand-in for NeoForge/FML (the host): the launcher that loads the mod as FML would and runs it.
package net.neoforged.fml.loading;

import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.client.*;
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
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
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
 * Plays FML's part on a client: finds the mod by its META-INF/neoforge.mods.toml, constructs its {@code @Mod}
 * classes, registers its {@code @EventBusSubscriber} classes, posts the registration and setup events, then
 * starts the integrated server and joins the client's player to it. The registries are global, so one game
 * per JVM: {@link #get()} starts it once.
 */
public final class Launcher {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"");
    private static Launcher instance;
    /**
     * Always the client here; FML takes the dist from the side the game was launched on.
     */
    public final Dist dist = Dist.CLIENT;
    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final ModContainer container;
    public final MinecraftServer server;
    public final Minecraft minecraft = new Minecraft(new User("Dev"));
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;

    private Launcher() throws Exception {
        Bootstrap.bootStrap();
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No mod found: no META-INF/neoforge.mods.toml on the classpath");
        // Only the first modId is read; FML parses the whole TOML and loads each mod it lists.
        Matcher modId = MOD_ID.matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) throw new IllegalStateException("neoforge.mods.toml names no modId");
        container = new ModContainer(modId.group(1), modBus);

        List<Class<?>> classes = modClasses(Paths.get(toml.toURI()).getParent().getParent());
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(container.getModId()) && Arrays.asList(mod.dist()).contains(dist)) construct(c);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            // The subscriber's modid is not checked here, unlike FML, which registers only the
            // mod's own subscribers.
            if (sub != null && Arrays.asList(sub.value()).contains(dist)) subscribe(c);
        }

        BuiltInRegistries.all().values().forEach(registry -> modBus.post(new RegisterEvent(registry.key(), registry)));
        modBus.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
        modBus.post(new RegisterSpawnPlacementsEvent()).getEntries().forEach((type, e) -> SpawnPlacements.register(type, e.predicate()));
        modBus.post(new ModifyDefaultComponentsEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        container.getConfigs().forEach(config -> config.getSpec().validateAll());
        modBus.post(new FMLCommonSetupEvent());

        // Only en_us files are read; the game loads the chosen language over en_us.
        ClasspathResources.list("assets", "lang", "en_us.json").values()
                .forEach(json -> Language.getInstance().putAll(new Gson().fromJson(json, Map.class)));
        modBus.post(new FMLClientSetupEvent());
        renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers();
        modBus.post(new RegisterKeyMappingsEvent(minecraft.options.keyMappings));

        server = new MinecraftServer();
        server.start();
        ServerPlayer player = server.addPlayer(minecraft.getUser().getName());
        minecraft.level = new ClientLevel(server.registryAccess());
        minecraft.player = new LocalPlayer(minecraft.level, player);
        NetworkRegistry.setServerPlayer(player);
    }

    /** The running game, started on first use. */
    public static synchronized Launcher get() {
        if (instance == null) {
            try {
                instance = new Launcher();
            } catch (Exception e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
        }
        return instance;
    }

    /** One game tick: the client, then the server. */
    public void tick() {
        minecraft.tick();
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
            method.setAccessible(true);
            Consumer<Event> listener = event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            };
            (IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS)
                    .addListener(annotation.priority(), annotation.receiveCanceled(), (Class) type, (Consumer) listener);
        }
    }

    /** The classes in the mod's classpath directory. */
    private static List<Class<?>> modClasses(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace('\\', '/');
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** The start: loads the mod, starts the game and runs a second of it. */
    public static void main(String[] args) {
        Launcher game = get();
        for (int i = 0; i < 20; i++) game.tick();
        System.out.println("Sian loaded: " + game.container.getModId() + ", "
                + BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(game.container.getModId())).count()
                + " items, " + game.renderers.size() + " entity renderers");
    }
}
