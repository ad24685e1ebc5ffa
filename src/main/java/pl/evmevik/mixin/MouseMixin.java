package pl.evmevik.mixin;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.evmevik.tips.TipManager;

/**
 * Hands mouse button events to the tips while a sequence is on screen.
 */
@Mixin(class_312.class)
public class MouseMixin {

    /**
     * HEAD and cancellable, so the game's own button handling can be skipped before any of it
     * runs.
     */
    @Inject(method = "method_1601", at = @At("HEAD"), cancellable = true)
    private void onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        // The event is cancelled, so a click on a tip neither reaches the game nor grabs the
        // cursor that TipManager released.
        if(TipManager.getInstance().getCurrentSequence() != null) {
            // Presses and releases both go through, with button and mods unchanged.
            TipManager.getInstance().onMouse(button, action, mods);
            ci.cancel();
        }
    }
}
