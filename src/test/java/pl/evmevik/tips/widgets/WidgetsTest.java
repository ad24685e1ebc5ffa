/*
 * Renders each widget into the logging context and calls onClick on it directly: a TextWidget's
 * line position for each alignment, a Button's centred label with one click sound and one action
 * for one onClick, and a Checkbox's X mark, which follows setChecked without running the action or
 * playing a sound.
 */
package pl.evmevik.tips.widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pl.evmevik.tips.Widget;
import pl.evmevik.tips.settings.TextAlign;

class WidgetsTest {

    /**
     * The client stub's sound list, shared by every test, so it is cleared before each.
     */
    private final List<class_1109> played = class_310.method_1551().method_1483().played;

    @BeforeEach
    void clear() {
        class_332.LOG.clear();
        played.clear();
    }

    /**
     * Renders with the mouse at 0, 0 and keeps only the text calls, in draw order.
     */
    static List<class_332.Text> texts(Widget w) {
        class_332.LOG.clear();
        w.render(new class_332(), 0, 0);
        return class_332.LOG.stream().filter(e -> e instanceof class_332.Text).map(e -> (class_332.Text) e).toList();
    }

    @Test
    void textWidgetPlacesLineByAlignment() {
        // "Hi" is 12 px wide in a widget from x 10 to 110; lines start 2 px below its top.
        var w = new TextWidget(10, 20, 100, 10, class_2561.method_43470("Hi"));
        w.setTextAlign(TextAlign.LEFT);
        // Left: 10 + 2 = 12 across, 20 + 2 = 22 down.
        assertEquals(new class_332.Text("Hi", 12, 22, 0xFFFFFFFF), texts(w).get(0));
        w.setTextAlign(TextAlign.MIDDLE);
        // Middle: 10 + (100 - 12) / 2 = 54.
        assertEquals(54, texts(w).get(0).x());
        w.setTextAlign(TextAlign.RIGHT);
        // Right: 110 - 12 - 2 = 96, the same 2 px margin as on the left.
        assertEquals(96, texts(w).get(0).x());
    }

    @Test
    void buttonCentresLabelAndOnePressPlaysOnceAndActsOnce() {
        var runs = new AtomicInteger();
        var b = new Button(0, 0, 40, 16, class_2561.method_43470("Next"), runs::incrementAndGet);
        // "Next" is 4 characters at 6 px, 24 px, so it starts (40 - 24) / 2 = 8 across.
        assertEquals(new class_332.Text("Next", 8, 4, 0xFFFFFFFF), texts(b).get(0));

        // One call at the button's centre must both play ui.button.click at pitch 1.0 and run the
        // action once.
        b.onClick(20, 8, 0);
        assertEquals(1, runs.get());
        assertEquals(List.of(class_1109.method_47978(class_3417.field_15015, 1.0f)), played);
    }

    @Test
    void checkboxDrawsXOnlyWhileCheckedAndSetCheckedIsSilent() {
        var runs = new AtomicInteger();
        var c = new Checkbox(0, 0, 16, 16, runs::incrementAndGet);
        assertFalse(texts(c).stream().anyMatch(t -> t.text().equals("X")));

        // setChecked only changes the state: the action counter and the sound list stay empty.
        c.setChecked(true);
        assertTrue(texts(c).stream().anyMatch(t -> t.text().equals("X")));
        assertEquals(0, runs.get());
        assertTrue(played.isEmpty());
    }
}
