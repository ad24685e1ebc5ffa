// Stand-in for the game (Minecraft 1.21.4): BufferRenderer. Drawing a shape puts it in the draw
// log. Not the game's code.
package net.minecraft;

public class class_286 {

    public static void method_43433(class_287.Shape shape) { class_332.LOG.add(shape); }
}
