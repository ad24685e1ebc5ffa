// Stand-in for the game (Minecraft 1.21.4): InGameHud, the target of a mixin. Not the game's code.
package net.minecraft;

public class class_329 {

    public void method_1753(class_332 context, class_9779 tickCounter) {}
}
