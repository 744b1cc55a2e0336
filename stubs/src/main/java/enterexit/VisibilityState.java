// Stand-in for Compose's EnterExitState.
package enterexit;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
