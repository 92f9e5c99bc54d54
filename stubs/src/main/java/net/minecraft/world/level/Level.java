// Stand-in for the Minecraft host.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;

/** A world: blocks in a map, its entities, time, light and the sounds played in it. */
public abstract class Level {
    public record PlayedSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    private final boolean clientSide;
    private final RegistryAccess registryAccess;
    private final DamageSources damageSources;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private long gameTime;
    private int brightness = 15;

    protected Level(boolean clientSide, RegistryAccess registryAccess) {
        this.clientSide = clientSide;
        this.registryAccess = registryAccess;
        this.damageSources = new DamageSources(registryAccess);
    }

    public boolean isClientSide() { return clientSide; }
    public RegistryAccess registryAccess() { return registryAccess; }
    public DamageSources damageSources() { return damageSources; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    /**
     * Fixed at 63, where a real level takes its sea level from world generation.
     */
    public int getSeaLevel() { return 63; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Only stores the state and returns true, with no neighbour, light or client updates as in the
     * real method.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

    /** The light at a position; the stand-in has one level-wide value. */
    public int getRawBrightness(BlockPos pos, int darkening) { return Math.max(0, brightness - darkening); }
    public void setBrightness(int brightness) { this.brightness = brightness; }

    /**
     * Records the sound for tests instead of sending it to nearby players.
     */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public List<PlayedSound> getPlayedSounds() { return sounds; }

    /**
     * Samples the line every 0.05 blocks, takes each colliding block as a full cube and always
     * reports UP, where the real clip uses block shapes and the face hit.
     */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo();
        Vec3 step = to.subtract(from);
        int samples = Math.max(1, (int) Math.ceil(step.length() / 0.05));
        for (int i = 0; i <= samples; i++) {
            BlockPos pos = BlockPos.containing(from.add(step.scale((double) i / samples)));
            if (getBlockState(pos).blocksMotion()) {
                Vec3 hit = new AABB(pos).clip(from, to).orElse(from.add(step.scale((double) i / samples)));
                return new BlockHitResult(hit, Direction.UP, pos, false);
            }
        }
        return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to));
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)) found.add(e);
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : getEntities(null, box, e -> type.isInstance(e))) {
            if (filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public List<Entity> getAllEntities() { return entities; }

    public List<Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.isRemoved()) players.add(p);
        return players;
    }

    public Player getPlayerByUUID(UUID uuid) {
        for (Player p : players()) if (p.getUUID().equals(uuid)) return p;
        return null;
    }

    public void tick() {
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) e.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
