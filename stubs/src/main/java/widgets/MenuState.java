// Stand-in for the transition state of Compose's DropdownMenu: shown or not now, and where it goes.
package widgets;

public final class MenuState {
    public Object currentState;
    public Object targetState;

    public MenuState(Object initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
    }
}
