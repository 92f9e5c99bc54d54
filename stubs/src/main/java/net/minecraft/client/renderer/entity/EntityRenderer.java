// Stand-in for the Minecraft client host: plain, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

/** Base of the renderers of one entity type. */
public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }
}
