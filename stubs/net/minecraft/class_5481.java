// Stand-in for the game (Minecraft 1.21.4): OrderedText, one wrapped line. Not the game's code.
package net.minecraft;

public record class_5481(String text) {
}
