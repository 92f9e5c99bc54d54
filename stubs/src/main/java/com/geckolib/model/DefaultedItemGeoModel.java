// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import net.minecraft.resources.Identifier;

public class DefaultedItemGeoModel<T extends GeoAnimatable> extends DefaultedGeoModel<T> {
    public DefaultedItemGeoModel(Identifier assetSubpath) { super(assetSubpath, "item"); }
}
