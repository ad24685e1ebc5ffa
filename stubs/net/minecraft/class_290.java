// Stand-in for the game (Minecraft 1.21.4): VertexFormats. Not the game's code.
package net.minecraft;

public class class_290 {

    public static final class_293 field_1576 = new class_293();
}
