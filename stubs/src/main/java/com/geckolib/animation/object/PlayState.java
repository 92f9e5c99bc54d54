// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.animation.object;

/** Whether a controller keeps playing. */
public enum PlayState {
    CONTINUE,
    STOP
}
