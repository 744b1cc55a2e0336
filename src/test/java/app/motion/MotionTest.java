/*
 * Checks two motion helpers: that a listener's default pause hook hands the same target to
 * onPause, and that the path animator drives a property along a Path. The property writes into a
 * one-element array, so the test can read where the animator last moved the point.
 */
package app.motion;

import static org.junit.Assert.assertEquals;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotionTest {
    @Test
    public void defaultPauseHookForwardsToOnPause() {
        List<MotionTarget> paused = new ArrayList<>();
        MotionListener listener = new MotionListener() {
            @Override public void onPause(MotionTarget motion) { paused.add(motion); }
            @Override public void onResume(MotionTarget motion) { }
            @Override public void onStart() { }
            @Override public void onStop(MotionTarget motion) { }
            @Override public void onEnd() { }
        };
        MotionTarget motion = new MotionTarget();
        // Called once, so exactly one entry, the same target, must be recorded.
        listener.onPauseDefault(motion);
        assertEquals(List.of(motion), paused);
    }

    @Test
    public void pathAnimatorMovesThePropertyAlongThePath() {
        PointF[] holder = {new PointF()};
        Property<PointF[], PointF> point = new Property<PointF[], PointF>(PointF.class, "point") {
            @Override public PointF get(PointF[] target) { return target[0]; }
            // Stores a new PointF, so the value read at the end cannot change after the setter
            // returns.
            @Override public void set(PointF[] target, PointF value) { target[0] = new PointF(value.x, value.y); }
        };
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.lineTo(100f, 50f);
        ObjectAnimator animator = AnimatorUtils.animatePath(holder, point, path);
        // Fraction 1 puts the point at the end of the path, (100, 50); the 0.5 tolerance allows
        // for float rounding.
        animator.setCurrentFraction(1f);
        assertEquals(100f, holder[0].x, 0.5f);
        assertEquals(50f, holder[0].y, 0.5f);
    }
}
