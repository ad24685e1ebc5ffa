/*
 * A single tip panel: a rounded box with a title, a wrapped description and a row of widgets along
 * its bottom edge. Each constructor registers the tip with its parent Sequence and builds the
 * default widgets, so a tip joins the sequence as soon as it is created. The Don't-show-again
 * checkbox toggles the parent's flag, and updateCheckbox brings the checkbox back in line with
 * that flag. Clicks reach only widgets whose box contains the point.
 */
package pl.evmevik.tips;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

import pl.evmevik.tips.widgets.Button;
import pl.evmevik.tips.widgets.Checkbox;
import pl.evmevik.tips.widgets.TextWidget;
import pl.evmevik.utils.RenderUtils;

public class Tip {

    private final class_2561 title;
    private final class_2561 description;

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private int bgColor = 0xBB6C6C6C;
    private int fgColor = 0xFFFFFFFF;

    private boolean border = true;
    private int borderThickness = 1;
    private int borderColor = 0xFF000000;
    private class_327 tx;

    private final Sequence parent;
    private final ArrayList<Widget> widgets = new ArrayList<>();
    private Checkbox showAgainCheckbox;

    /**
     * Default placement is at (0, 0) with a 100 by 50 box.
     */
    public Tip(class_2561 title, class_2561 description, Sequence parent) {
        this.title = title;
        this.description = description;
        this.x = 0;
        this.y = 0;
        this.width = 100;
        this.height = 50;
        this.tx = class_310.method_1551().field_1772;
        this.parent = parent;
        // Because addTip appends, tips are shown in the order they were constructed.
        this.parent.addTip(this);
        setupDefaultButtons();
    }

    public Tip(class_2561 title, class_2561 description, int x, int y, Sequence parent) {
        this.title = title;
        this.description = description;
        this.x = x;
        this.y = y;
        this.width = 100;
        this.height = 50;
        this.tx = class_310.method_1551().field_1772;
        this.parent = parent;
        this.parent.addTip(this);
        setupDefaultButtons();
    }

    public Tip(class_2561 title, class_2561 description, int x, int y, int width, int height, Sequence parent) {
        this.title = title;
        this.description = description;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.tx = class_310.method_1551().field_1772;
        this.parent = parent;
        this.parent.addTip(this);
        setupDefaultButtons();
    }

    /**
     * Widgets sit 21 pixels above the bottom edge, and the two buttons are right-aligned. With
     * width 200, Cancel spans x+110 to x+150 and Next spans x+155 to x+195.
     */
    public void setupDefaultButtons() {
        this.showAgainCheckbox = new Checkbox(
                x + 5,
                y + height - 21,
                16,
                16,
                () -> parent.setShowAgain(!parent.shouldShowAgain())
        );

        var showAgainText = new TextWidget(
                x + 17,
                y + height - 19,
                100,
                10,
                class_2561.method_43470("Don't show again")
        );

        // Clearing the current sequence also saves its flag through TipManager and FileHandler.
        var cancelButton = new Button(
                x + width - 90,
                y + height - 21,
                40,
                16,
                class_2561.method_43470("Cancel"),
                () -> TipManager.getInstance().setCurrentSequence(null)
        );
        cancelButton.setFill(false);

        var nextButton = new Button(
                x + width - 45,
                y + height - 21,
                40,
                16,
                class_2561.method_43470("Next"),
                parent::next
        );

        addWidgets(showAgainCheckbox, showAgainText, cancelButton, nextButton);
    }

    /**
     * Sequence.next and previous call this on every tip. The box is checked when the sequence
     * should not be shown again.
     */
    public void updateCheckbox() {
        showAgainCheckbox.setChecked(!parent.shouldShowAgain());
    }

    public Tip setColor(int background) {
        bgColor = background;
        return this;
    }

    public Tip setForegroundColor(int fg) {
        fgColor = fg;
        return this;
    }

    public Tip addWidget(Widget w) {
        this.widgets.add(w);
        return this;
    }

    public Tip addWidgets(Widget... w) {
        Collections.addAll(this.widgets, w);
        return this;
    }

    public void setBorder(boolean border) { this.border = border; }

    public void setBorderThickness(int thickness) { this.borderThickness = thickness; }

    public void setBorderColor(int color) { borderColor = color; }

    public void render(class_332 context, double mouseX, double mouseY) {
        // If the text renderer is missing, it is fetched and this frame is skipped.
        if(tx == null) {
            tx = class_310.method_1551().field_1772;
            return;
        }

        // The background and its border are drawn first, then the title and description, then
        // the widgets.
        RenderUtils.drawRoundedRectangle(context, x, y, width, height, 10, 10f, bgColor);
        if(border) {
            RenderUtils.drawVoidRoundedRectangle(context, x, y, width, height, 10, 10f, borderThickness, borderColor);
        }

        var stack = context.method_51448();

        stack.method_22903();
        stack.method_46416(x + 7, y + 7, 0);
        stack.method_22905(1.4f, 1.4f, 1.4f);
        context.method_27535(tx, title, 0, 0, fgColor);
        stack.method_22909();

        // Description lines wrap to width - 7 and each one steps down by 2 plus field_2000. With
        // field_2000 = 9, the lines sit at y+22, y+33 and y+44.
        var splitDescription = tx.method_1728(description, width - 7);

        for (int i = 0; i < splitDescription.size(); i++) {
            int yOffset = 22 + (i * 2)  + (i * tx.field_2000);
            context.method_35720(tx, splitDescription.get(i), x + 7, y + yOffset, fgColor);
        }

        widgets.forEach(w -> w.render(context, mouseX, mouseY));
    }

    public void onClick(double mouseX, double mouseY, int button) {
        // Every widget that contains the point receives the click, so overlapping widgets all
        // fire.
        widgets.stream()
                .filter(w -> checkWidgetBoundingBox(w, mouseX, mouseY))
                .forEach(w -> w.onClick(mouseX, mouseY, button));
    }

    public boolean checkWidgetBoundingBox(Widget w, double x, double y) {
        // The strict comparisons exclude the edges. A widget at x=5 with width 16 accepts x only
        // from just above 5 to just below 21.
        return x > w.getX() && x < w.getX() + w.getWidth() && y > w.getY() && y < w.getY() + w.getHeight();
    }
}
