/*
 * Checks small AnimationUtils2 helpers whose outputs are asserted directly, plus two pieces that
 * need setup: reading a slot a Composer already holds, and a callback that ends a transition.
 */
package app.animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import runtime.Composer;

public class AnimationUtilsTest {
    @Test
    public void endReasonsAreNamed() {
        assertEquals("BoundReached", AnimationUtils2.stateName(1));
        assertEquals("Finished", AnimationUtils2.stateName(2));
        // Codes past the named ones give the four-letter string null, not a Java null.
        assertEquals("null", AnimationUtils2.stateName(3));
    }

    @Test
    public void prefixesOfTheSequenceAreCopied() {
        assertArrayEquals(new int[] {1, 2, 3}, AnimationUtils2.copyPrefix(3));
        // copyPrefix(n) holds 1 through n, so for n 48 the last element, at index 47, is 48.
        assertEquals(48, AnimationUtils2.copyPrefix(48)[47]);
    }

    @Test
    public void checkedArithmeticWorksOnNonZeroValues() {
        assertEquals(3, AnimationUtils2.subtractChecked(5, 2));
        assertTrue(AnimationUtils2.isEqualTo(4, 4));
        assertFalse(AnimationUtils2.isEqualTo(4, 5));
        assertEquals(1, AnimationUtils2.decrement(2));
    }

    @Test
    public void pushAndGetReadsTheNextSlot() {
        Composer composer = new Composer();
        // The slot must be filled before compose runs, so that pushAndGet inside the composition
        // reads the value remembered here.
        composer.nextSlot();
        composer.updateSlot("remembered");
        composer.compose((c, changed) -> {
            assertEquals("remembered", AnimationUtils2.pushAndGet(1, 2, (Composer) c));
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void finishCallbackEndsTheTransitionAtItsTarget() {
        // Kinds 0 and 1 are both covered, and each run starts from a fresh transition in its
        // collapsed state.
        for (int kind = 0; kind < 2; kind++) {
            TransitionHolder transition = new TransitionHolder("collapsed", "expanded");
            new FinishCallback(transition, kind).run();
            assertEquals("expanded", transition.currentState);
        }
    }
}
