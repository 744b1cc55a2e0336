// Stand-in for the onClick of Compose's Modifier.toggleable (minified kind 14): the toggle action
// bound to the holder of the value and the checked state; nothing here runs it.
package app.toggle;

import androidx.compose.runtime.MutableState;
import app.focus.StateHolder;

public final class ToggleHandler {
    public final StateHolder holder;
    public final int kind;
    public final MutableState checked;

    public ToggleHandler(StateHolder holder, int kind, MutableState checked) {
        this.holder = holder;
        this.kind = kind;
        this.checked = checked;
    }
}
