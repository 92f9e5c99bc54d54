// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.animatable.client;

import com.geckolib.renderer.GeoItemRenderer;

public interface GeoRenderProvider {
    default GeoItemRenderer<?> getGeoItemRenderer() { return null; }
}
