// Stand-in for Compose's Transition: a move from its current state to its target state, which
// finish() ends at the target; one built with only a target is already there. transitions are the
// child transitions it runs, animations the animations of its values.
package app.animation;

public class TransitionHolder {
    public Object currentState;
    public Object targetState;
    public final java.util.List<TransitionHolder> transitions = new java.util.ArrayList<>();
    // Added for app.animation.UiActionLambda: the animations of the values it runs.
    public final java.util.List<animation.AnimationState> animations = new java.util.ArrayList<>();

    public TransitionHolder(Object currentState, Object targetState) {
        this.currentState = currentState;
        this.targetState = targetState;
    }

    public TransitionHolder(Object targetState) {
        this(targetState, targetState);
    }

    public Object getTargetState() {
        return targetState;
    }

    public void finish() {
        currentState = targetState;
    }
}
