// Stand-in for the game (Minecraft 1.21.4): RenderSystem. The GL state calls do nothing. Not the
// game's code.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_10142;

public class RenderSystem {

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void blendFunc(GlStateManager.class_4535 src, GlStateManager.class_4534 dst) {}

    public static void defaultBlendFunc() {}

    public static void setShader(class_10142 key) {}

    public static void setShaderColor(float r, float g, float b, float a) {}
}
