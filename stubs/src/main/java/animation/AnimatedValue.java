// Stand-in for Compose's animated float of an infinite transition: its state gives the value at the
// moment it is read, from the transition's start, along the repeated tween of its spec.
package animation;

import android.os.SystemClock;

import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.runtime.State;
import app.animation.Settings2;
import app.animation.TransitionSpecHolder;
import app.animation.VectorValue;
import uikit.AnimationSpecs;

public class AnimatedValue {
    public final State state;

    public AnimatedValue(float initial, float target, AnimationSpecs spec, long startMillis) {
        TransitionSpecHolder converter = AnimationStateKt.FloatVectorConverter;
        Settings2 tween = spec.animation.toVectorizedSpec(converter);
        VectorValue from = (VectorValue) converter.convertToVector.invoke(initial);
        VectorValue to = (VectorValue) converter.convertToVector.invoke(target);
        state = () -> {
            // Elapsed time wraps by the duration, so each period starts again from initial, even
            // where Compose's repeat mode would reverse.
            long elapsed = (SystemClock.uptimeMillis() - startMillis) * 1_000_000L;
            long duration = tween.getDurationNanos();
            return converter.convertFromVector.invoke(
                    tween.getValueFromNanos(duration > 0 ? elapsed % duration : elapsed, from, to));
        };
    }
}
