/*
 * Holds an ordered list of tips shown one at a time, the index of the visible tip and the
 * sequence's show-again flag. next and previous move the index and resync every tip's checkbox
 * with the flag, while render and onClick forward to the tip at the index. Moving past the last
 * tip clears the sequence from TipManager, and the next render or click resets the index to 0.
 */
package pl.evmevik.tips;

import java.util.ArrayList;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class Sequence {

    public final class_2960 key;
    private final ArrayList<Tip> tips = new ArrayList<>();
    private int currentTipIndex = 0;
    private boolean showAgain = true;

    public Sequence(class_2960 key) { this.key = key; }

    public void next() {
        currentTipIndex++;
        if(currentTipIndex >= tips.size()) {
            TipManager.getInstance().setCurrentSequence(null);
        }
        tips.forEach(Tip::updateCheckbox);
    }

    public void previous() {
        currentTipIndex--;
        if(currentTipIndex < 0) {
            // Wraps backwards, so from index 0 with three tips the index becomes 2.
            currentTipIndex = tips.size() - 1;
        }
        tips.forEach(Tip::updateCheckbox);
    }

    public Sequence addTip(Tip t) {
        tips.add(t);
        return this;
    }

    public void removeTip(Tip t) {
        tips.remove(t);
    }

    public void onClick(double mouseX, double mouseY, int button) {
        if(currentTipIndex >= tips.size()) {
            currentTipIndex = 0;
            return;
        }
        tips.get(currentTipIndex).onClick(mouseX, mouseY, button);
    }

    public void render(class_332 context) {
        if(currentTipIndex >= tips.size()) {
            currentTipIndex = 0;
            return;
        }
        var mc = class_310.method_1551();
        var x = mc.field_1729.method_1603();
        var y = mc.field_1729.method_1604();
        // This is the same conversion TipManager.onMousePressed uses, so the coordinates given to
        // the tip match those used for clicks. For example, 800 * 960 / 1920 = 400.
        var scaledMouseX = x * mc.method_22683().method_4486() / mc.method_22683().method_4480();
        var scaledMouseY = y * mc.method_22683().method_4502() / mc.method_22683().method_4507();
        tips.get(currentTipIndex).render(context, scaledMouseX, scaledMouseY);
    }

    public boolean shouldShowAgain() { return showAgain; }

    public void setShowAgain(boolean showAgain) { this.showAgain = showAgain; }
}
