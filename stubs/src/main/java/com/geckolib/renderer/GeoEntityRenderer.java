// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.renderer;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationState;
import com.geckolib.cache.object.GeoBone;
import com.geckolib.model.GeoModel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.Entity;

/** Draws nothing, but runs the animation pass. */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;
    private float scale = 1;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }
    /**
     * The scale is only stored and read back in this stub, since it draws nothing; GeckoLib's
     * renderer applies it when drawing the model.
     */
    public GeoEntityRenderer<T> withScale(float scale) { this.scale = scale; return this; }
    public float getScale() { return scale; }

    /** Runs the entity's controllers, resets the known bones, then the model's custom animations. */
    public void render(T entity, float partialTick) {
        long id = entity.getId();
        boolean moving = entity.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
        AnimationState<T> state = new AnimationState<>(moving);
        AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(id);
        manager.getAnimationControllers().values().forEach(c -> c.process(state));
        model.getKnownBones().forEach(GeoBone::resetRotation);
        model.setCustomAnimations(entity, id, state);
    }
}
