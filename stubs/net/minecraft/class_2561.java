// Stand-in for the game (Minecraft 1.21.4): Text, here only a literal string. Not the game's code.
package net.minecraft;

public record class_2561(String string) {

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }
}
