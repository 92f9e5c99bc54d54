// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.world.level.material;

public class Fluid {}
