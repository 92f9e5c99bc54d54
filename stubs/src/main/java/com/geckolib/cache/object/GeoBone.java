// Stand-in for GeckoLib (the host's animation library): plain, draws nothing.
package com.geckolib.cache.object;

import java.util.Objects;

/** A named model bone with a rotation (radians). */
public class GeoBone {
    private final String name;
    private float rotX;
    private float rotY;
    private float rotZ;

    public GeoBone(String name) {
        this.name = Objects.requireNonNull(name, "name");
    }

    public String getName() {
        return name;
    }

    public float getRotX() {
        return rotX;
    }

    public float getRotY() {
        return rotY;
    }

    public float getRotZ() {
        return rotZ;
    }

    public void setRotX(float rotX) {
        this.rotX = rotX;
    }

    public void setRotY(float rotY) {
        this.rotY = rotY;
    }

    public void setRotZ(float rotZ) {
        this.rotZ = rotZ;
    }

    /** Sets all rotations to 0. */
    public void resetRotation() {
        rotX = 0;
        rotY = 0;
        rotZ = 0;
    }
}
