// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import net.minecraft.resources.Identifier;

/** A model whose resources follow the ns:&lt;kind&gt;/&lt;subtype&gt;/&lt;path&gt; layout. */
public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final Identifier model;

    protected DefaultedGeoModel(Identifier assetSubpath, String subtype) {
        model = assetSubpath.withPrefix("geo/" + subtype + "/").withSuffix(".geo.json");
    }

    @Override public Identifier getModelResource(T animatable) { return model; }
}
