// Stand-in for the Minecraft host: plain, only what the mod calls.
package net.minecraft.client;

public record User(String name) {
    public String getName() { return name; }
}
