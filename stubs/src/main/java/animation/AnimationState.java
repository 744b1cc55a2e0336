// Stand-in for Compose's Transition.TransitionAnimationState (and the state of an Animatable): the
// animation run for one value, from its initial value to its target, restarted (running, not
// finished, to be reset) whenever either changes; valueState holds the current value.
package animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.animation.TransitionSpecHolder;

public final class AnimationState {
    public Object initialValue;
    public Object targetValue;
    public final TransitionSpecHolder converter;
    public TargetAnimation animation;
    public final PlayState playState = new PlayState();
    public final MutableState valueState;
    public boolean finished;
    public boolean needsReset;

    public AnimationState(Object initialValue, TransitionSpecHolder converter) {
        this.initialValue = initialValue;
        this.targetValue = initialValue;
        this.converter = converter;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue);
    }

    public static final class PlayState {
        public final MutableState running = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    }
}
