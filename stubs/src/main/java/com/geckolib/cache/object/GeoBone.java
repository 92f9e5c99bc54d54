// Stand-in for GeckoLib (the host's animation library).
package com.geckolib.cache.object;

/** A model bone with a rotation (radians). */
public class GeoBone {
    private float rotX, rotY;
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public void setRotX(float rotX) { this.rotX = rotX; }
    public void setRotY(float rotY) { this.rotY = rotY; }
    public void resetRotation() { rotX = rotY = 0; }
}
