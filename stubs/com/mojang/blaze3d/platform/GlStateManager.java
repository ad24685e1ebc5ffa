// Stand-in for the game (Minecraft 1.21.4): GlStateManager's blend factors. Not the game's code.
package com.mojang.blaze3d.platform;

public class GlStateManager {

    public enum class_4535 { SRC_ALPHA }

    public enum class_4534 { ONE_MINUS_SRC_ALPHA }
}
