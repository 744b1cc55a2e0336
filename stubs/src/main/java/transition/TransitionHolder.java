// Stand-in for Compose's Transition: the state an animated composable moves to.
package transition;

public class TransitionHolder {
    private Object targetState;

    public TransitionHolder(Object targetState) {
        this.targetState = targetState;
    }

    public Object getTargetState() {
        return targetState;
    }
}
