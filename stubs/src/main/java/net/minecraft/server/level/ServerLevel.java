// Stand-in for the Minecraft host.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {}
    private final List<SentParticles> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server, RegistryAccess registryAccess) {
        super(false, registryAccess);
    }

    /**
     * Records the call and returns count; Minecraft sends packets and returns how many players
     * received them.
     */
    public int sendParticles(ParticleOptions type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        particles.add(new SentParticles(type, x, y, z, count));
        return count;
    }

}
