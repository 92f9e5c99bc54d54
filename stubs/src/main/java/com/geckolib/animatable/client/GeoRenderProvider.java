// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animatable.client;

import com.geckolib.renderer.GeoItemRenderer;

/** Supplies the renderers of an animatable item. */
public interface GeoRenderProvider {
    /** The item renderer, or null when there is none. */
    default GeoItemRenderer<?> getGeoItemRenderer() {
        return null;
    }
}
