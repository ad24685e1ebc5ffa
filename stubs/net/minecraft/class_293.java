// Stand-in for the game (Minecraft 1.21.4): VertexFormat and its DrawMode. Not the game's code.
package net.minecraft;

public class class_293 {

    public enum class_5596 { field_27380 }
}
