// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.animation.object;

public enum PlayState { CONTINUE, STOP }
