/*
 * Drives a two-tip sequence through clicks and frames as the mixins would, checking that Next
 * steps and then ends past the last tip with the flag saved, that Cancel ends it, that ticking the
 * checkbox is saved and drops a later sequence of the same key without touching the cursor, that
 * previous wraps from the first tip to the last, and that stray events change nothing. The client,
 * TipManager and the file are shared by all tests, so each test first resets the config folder and
 * the sound list.
 */
package pl.evmevik.tips;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pl.evmevik.files.FileHandlerTest;

/**
 * A sequence of two tips at 0, 0, 200 by 80, driven through TipManager.onMouse and
 * Sequence.render as the mixins call them. Both tips have the checkbox at 5 to 21 across, Cancel
 * at 110 to 150 and Next at 155 to 195, all three 59 to 75 down.
 */
class SequenceTest {

    /**
     * The same key is used for a second Sequence in the opt-out test, to show the saved flag
     * applies by key.
     */
    static final class_2960 KEY = class_2960.method_60655("test", "flow");

    final TipManager tm = TipManager.getInstance();
    final class_312 mouse = class_310.method_1551().field_1729;
    Sequence sq;

    @BeforeEach
    void showSequence() throws IOException {
        new FileHandlerTest().freshConfig();
        // The client stub is made once and kept, so sounds played in earlier tests stay in its
        // list unless cleared.
        class_310.method_1551().method_1483().played.clear();
        sq = new Sequence(KEY);
        new Tip(class_2561.method_43470("First"), class_2561.method_43470("One"), 0, 0, 200, 80, sq);
        new Tip(class_2561.method_43470("Second"), class_2561.method_43470("Two"), 0, 0, 200, 80, sq);
        tm.setCurrentSequence(sq);
    }

    // Presses and releases the left button at a point in GUI units; the window is at GUI scale 2.
    void click(int x, int y) {
        // The cursor is held in window pixels, so GUI (175, 67) is stored as (350, 134).
        mouse.setCursor(x * 2, y * 2);
        // A press (action 1) then a release (action 0); the last test shows that a release with no
        // press before it does nothing.
        tm.onMouse(0, 1, 0);
        tm.onMouse(0, 0, 0);
    }

    List<String> frame() {
        class_332.LOG.clear();
        // Needs a current sequence; called after the sequence has ended, getCurrentSequence gives
        // null and this throws.
        tm.getCurrentSequence().render(new class_332());
        return class_332.LOG.stream().filter(e -> e instanceof class_332.Text).map(e -> ((class_332.Text) e).text()).toList();
    }

    @Test
    void nextStepsThenEndsPastLastAndSavesFlag() throws IOException {
        // 175, 67 lies on Next, 155 to 195 across and 59 to 75 down.
        click(175, 67);
        assertEquals("Second", frame().get(0));
        click(175, 67);
        // The second Next is past the last tip, which ends the sequence and saves true because the
        // checkbox was never ticked.
        assertNull(tm.getCurrentSequence());
        assertEquals(Map.of("test:flow", true), FileHandlerTest.saved());
    }

    @Test
    void cancelEndsSequence() {
        // 130, 67 lies on Cancel, 110 to 150 across.
        click(130, 67);
        assertNull(tm.getCurrentSequence());
    }

    @Test
    void optOutIsSavedAndDropsLaterSequenceLeavingCursor() throws IOException {
        // 13, 67 lies on the checkbox, 5 to 21 across; ticking it makes the frame draw an X.
        click(13, 67);
        assertTrue(frame().contains("X"));
        click(130, 67);
        assertEquals(Map.of("test:flow", false), FileHandlerTest.saved());

        // The cursor is locked by hand so that the last assertion shows a dropped sequence leaves
        // it locked.
        mouse.lockCursor();
        tm.setCurrentSequence(new Sequence(KEY));
        assertNull(tm.getCurrentSequence());
        assertTrue(mouse.isCursorLocked());
    }

    @Test
    void previousFromFirstGoesToLast() {
        // Called directly, with no click: from the first tip it wraps round to the second.
        sq.previous();
        assertEquals("Second", frame().get(0));
    }

    @Test
    void releaseAndPressOutsideWidgetsChangeNothing() {
        // Window pixels 350, 134 are GUI 175, 67, over Next; a lone release there must not step.
        mouse.setCursor(350, 134);
        tm.onMouse(0, 0, 0);
        // 100, 30 lies inside the 200 by 80 tip but above every control, which sit from 59 down.
        click(100, 30);
        assertEquals(List.of("First", "One", "", "Don't show again", "Cancel", "Next"), frame());
        assertTrue(class_310.method_1551().method_1483().played.isEmpty());
    }
}
