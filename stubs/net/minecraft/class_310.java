// Stand-in for the game (Minecraft 1.21.4): MinecraftClient, one lazily made instance with an
// 854x480 window at GUI scale 2, a mouse, a text renderer and a sound manager. Not the game's code.
package net.minecraft;

public class class_310 {

    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public final class_312 field_1729 = new class_312();
    private final class_1041 window = new class_1041(854, 480, 2);
    private final class_1144 soundManager = new class_1144();

    public static class_310 method_1551() {
        if(instance == null)
            instance = new class_310();
        return instance;
    }

    public class_1041 method_22683() { return window; }

    public class_1144 method_1483() { return soundManager; }
}
