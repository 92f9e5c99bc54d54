// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animatable;

import com.geckolib.animatable.client.GeoRenderProvider;
import java.util.function.Consumer;

/** An animatable item. */
public interface GeoItem extends GeoAnimatable {
    /** Hands the item's render provider to the consumer; by default none. */
    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
    }
}
