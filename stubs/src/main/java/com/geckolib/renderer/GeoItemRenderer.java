// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.model.GeoModel;
import java.util.Objects;
import net.minecraft.world.item.Item;

/** Renders an animatable item through its model; the stand-in draws nothing. */
public class GeoItemRenderer<T extends Item & GeoAnimatable> {
    private final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = Objects.requireNonNull(model, "model");
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }
}
