// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import net.minecraft.resources.Identifier;

/** A defaulted model for entitys (subtype "entity"). */
public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends DefaultedGeoModel<T> {
    public DefaultedEntityGeoModel(Identifier assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "entity";
    }
}
