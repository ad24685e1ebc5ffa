// Stand-in for the game (Minecraft 1.21.4): ShaderProgramKeys. Not the game's code.
package net.minecraft;

public class class_10142 {

    public static final class_10142 field_53876 = new class_10142();
}
