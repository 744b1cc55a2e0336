/*
 * Tests two touch listeners under Robolectric. OutsideTouchListener, given a dialog and an offset
 * Rect, lets touches inside the root's android.R.id.content bounds, shifted by that offset, pass
 * unconsumed. For an up touch outside those bounds it sends the dialog ACTION_OUTSIDE, clicks the
 * root and consumes the touch. ClickOnTouchListener clicks its view on any touch and consumes it.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ClickOnTouchListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTouchTest {
    /**
     * Builds an event at the current uptime with metaState 0; the listeners receive these events
     * directly rather than through a window.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /**
     * Dialog that records the action of every event passed to onTouchEvent and reports each one as
     * handled.
     */
    private static class RecordingDialog extends Dialog {
        final List<Integer> actions = new ArrayList<>();

        RecordingDialog(Activity activity) {
            super(activity);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            actions.add(event.getAction());
            return true;
        }
    }

    /** A root with the content view at (50, 50), 100 x 100. */
    private static FrameLayout root(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        View content = new View(activity);
        content.setId(android.R.id.content);
        root.addView(content);
        // Laying out by hand sets the content's bounds without a measure pass, giving left 50, top
        // 50, right 150 and bottom 150.
        content.layout(50, 50, 150, 150);
        return root;
    }

    @Test
    public void touchOutsideTheContentReachesTheDialogAsAnOutsideTouch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingDialog dialog = new RecordingDialog(activity);
        FrameLayout root = root(activity);
        int[] clicks = {0};
        root.setOnClickListener(v -> clicks[0]++);
        // A zero offset leaves the content bounds exactly where the layout put them.
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(0, 0, 0, 0));

        // The point (100, 100) lies inside 50..150, so the touch is not consumed and the dialog
        // receives nothing.
        assertFalse(listener.onTouch(root, event(MotionEvent.ACTION_UP, 100f, 100f)));
        assertTrue(dialog.actions.isEmpty());

        MotionEvent up = event(MotionEvent.ACTION_UP, 10f, 10f);
        // The point (10, 10) lies outside. The dialog must receive ACTION_OUTSIDE while the
        // caller's event still reads ACTION_UP, and the root's click listener must run once.
        assertTrue(listener.onTouch(root, up));
        assertEquals(List.of(MotionEvent.ACTION_OUTSIDE), dialog.actions);
        assertEquals(MotionEvent.ACTION_UP, up.getAction());
        assertEquals(1, clicks[0]);

        // A down touch outside reaches the dialog with its action unchanged, so only an up touch
        // becomes ACTION_OUTSIDE.
        listener.onTouch(root, event(MotionEvent.ACTION_DOWN, 10f, 10f));
        assertEquals(MotionEvent.ACTION_DOWN, (int) dialog.actions.get(1));
    }

    @Test
    public void windowOffsetMovesTheContentBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingDialog dialog = new RecordingDialog(activity);
        // With offset (100, 100) the content spans 150..250. The point (200, 200) is inside, and
        // (100, 100), which was inside before, is now outside.
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(100, 100, 300, 300));
        assertFalse(listener.onTouch(root(activity), event(MotionEvent.ACTION_UP, 200f, 200f)));
        assertTrue(listener.onTouch(root(activity), event(MotionEvent.ACTION_UP, 100f, 100f)));
    }

    @Test
    public void anyTouchClicksAndIsConsumed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        // Even a move event counts: the view is clicked and the listener returns true.
        assertTrue(new ClickOnTouchListener().onTouch(view, event(MotionEvent.ACTION_MOVE, 1f, 1f)));
        assertEquals(1, clicks[0]);
    }
}
