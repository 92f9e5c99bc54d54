// Stand-in for the Minecraft client host: plain, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/** Makes the renderer of an entity type. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What a renderer is made with; the stand-in carries nothing. */
    public static class Context {
        public Context() {
        }
    }
}
