/*
 * Lazily created singleton that tracks which Sequence is shown and routes mouse presses to it.
 * setCurrentSequence saves the outgoing sequence's flag and loads the incoming one's through a
 * fresh FileHandler. It then drops the incoming sequence if its flag says not to show it again.
 */
package pl.evmevik.tips;

import net.minecraft.class_310;

import pl.evmevik.files.FileHandler;

public class TipManager {

    private static TipManager instance;
    public static TipManager getInstance() {
        if(instance == null) {
            instance = new TipManager();
        }
        return instance;
    }

    private TipManager() {}

    private Sequence sq = null;

    public void setCurrentSequence(Sequence sq) {
        var fh = new FileHandler();
        // Loading first fills the map, so swapSequence finds stored flags instead of falling back
        // to true.
        fh.load();
        fh.swapSequence(sq);

        this.sq = sq;

        if(this.sq != null && !this.sq.shouldShowAgain()) {
            this.sq = null;
        }

        // method_1610 is called only when a sequence actually remains shown and field_1729 exists.
        if(this.sq != null && class_310.method_1551().field_1729 != null) {
            class_310.method_1551().field_1729.method_1610();
        }
    }

    public Sequence getCurrentSequence() {
        return sq;
    }

    public void onMouse(int button, int action, int mods) {
        var mc = class_310.method_1551();

        // Action 1 is handled as a press and 0 as a release, and other values are ignored.
        if(action == 1)
            onMousePressed(button, mods, mc);
        else if(action == 0)
            onMouseUnpressed(button, mods, mc);
    }

    public void onMousePressed(int button, int mods, class_310 mc) {
        var x = mc.field_1729.method_1603();
        var y = mc.field_1729.method_1604();
        var scaledMouseX = x * mc.method_22683().method_4486() / mc.method_22683().method_4480();
        var scaledMouseY = y * mc.method_22683().method_4502() / mc.method_22683().method_4507();
        if(getCurrentSequence() != null)
            sq.onClick(scaledMouseX, scaledMouseY, button);
    }

    public void onMouseUnpressed(int button, int mods, class_310 mc) {}
}
