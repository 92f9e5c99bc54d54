// Stand-in for the Minecraft host.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, SUCCESS_SERVER, CONSUME, FAIL, PASS;
    public boolean consumesAction() { return this == SUCCESS || this == SUCCESS_SERVER || this == CONSUME; }
}
