// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import java.util.Objects;
import net.minecraft.resources.Identifier;

/** A model whose resources follow the ns:&lt;kind&gt;/&lt;subtype&gt;/&lt;path&gt; layout. */
public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final Identifier assetSubpath;

    protected DefaultedGeoModel(Identifier assetSubpath) {
        this.assetSubpath = Objects.requireNonNull(assetSubpath, "assetSubpath");
    }

    /** The folder below each resource kind, e.g. "entity". */
    protected abstract String subtype();

    @Override
    public Identifier getModelResource(T animatable) {
        return resource("geo", ".geo.json");
    }

    @Override
    public Identifier getTextureResource(T animatable) {
        return resource("textures", ".png");
    }

    @Override
    public Identifier getAnimationResource(T animatable) {
        return resource("animations", ".animation.json");
    }

    private Identifier resource(String kind, String suffix) {
        return assetSubpath.withPrefix(kind + "/" + subtype() + "/").withSuffix(suffix);
    }
}
