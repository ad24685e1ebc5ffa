/*
 * Hooks the end of the in-game HUD's render so that the sequence TipManager holds is painted over
 * everything the HUD drew, and nothing is added while none is held.
 */
package pl.evmevik.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.evmevik.tips.TipManager;

/**
 * Draws the current tip over the HUD, once a frame.
 */
@Mixin(class_329.class)
public class InGameHudMixin {

    /**
     * TAIL runs after the HUD has drawn its own parts, so the tip panel lands on top of them.
     */
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        var sq = TipManager.getInstance().getCurrentSequence();
        if(sq != null)
            sq.render(context);
    }
}
