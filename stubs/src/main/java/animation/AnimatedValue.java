// Stand-in for Compose's animated float of an infinite transition: its state gives the value at the
// moment it is read, from the transition's start, the spec and its easing.
package animation;

import android.os.SystemClock;

import androidx.compose.runtime.State;
import uikit.AnimationSpecs;

public class AnimatedValue {
    public final State state;

    public AnimatedValue(float initial, float target, AnimationSpecs spec, long startMillis) {
        state = () -> {
            long elapsed = SystemClock.uptimeMillis() - startMillis - spec.delayMillis;
            if (elapsed <= 0 || spec.durationMillis <= 0) {
                return elapsed > 0 ? target : initial;
            }
            float fraction = spec.repeatForever ? (float) (elapsed % spec.durationMillis) / spec.durationMillis
                    : Math.min(1f, (float) elapsed / spec.durationMillis);
            return initial + (target - initial) * spec.easing.transform(fraction);
        };
    }
}
