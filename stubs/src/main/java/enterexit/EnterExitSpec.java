// Stand-in for Compose's enter/exit transition modifier: the states of its enter and exit
// transitions.
package enterexit;

import androidx.compose.runtime.State;

public final class EnterExitSpec {
    public final State enterTransition;
    public final State exitTransition;

    public EnterExitSpec(State enterTransition, State exitTransition) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }
}
