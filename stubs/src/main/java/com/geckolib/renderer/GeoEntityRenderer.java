// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.AnimationState;
import com.geckolib.cache.object.GeoBone;
import com.geckolib.model.GeoModel;
import java.util.Objects;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

/** Renders an animatable entity through its model; the stand-in draws nothing but runs the animation pass. */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;
    private float scale = 1;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = Objects.requireNonNull(model, "model");
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    /** Sets the render scale and returns this renderer. */
    public GeoEntityRenderer<T> withScale(float scale) {
        this.scale = scale;
        return this;
    }

    public float getScale() {
        return scale;
    }

    /** Runs every controller of the entity, resets the known bones, then the model's custom animations. */
    public void render(T entity, float partialTick) {
        long id = entity.getId();
        boolean moving = entity.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
        AnimationState<T> state = new AnimationState<>(entity, 0, 0, partialTick, moving);
        AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(id);
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
            controller.process(state);
        }
        model.getKnownBones().forEach(GeoBone::resetRotation);
        model.setCustomAnimations(entity, id, state);
    }
}
