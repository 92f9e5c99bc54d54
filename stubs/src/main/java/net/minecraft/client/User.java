// Stand-in for the Minecraft host.
package net.minecraft.client;

public record User(String name) {
    public String getName() { return name; }
}
