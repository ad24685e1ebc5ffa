// Stand-in for the game (Minecraft 1.21.4): RenderTickCounter. Not the game's code.
package net.minecraft;

public interface class_9779 {
}
