// Stand-in for Compose's ToggleableState as a toggle reads it from its state: checked when the
// state holds true.
package app.state;

import androidx.compose.runtime.MutableState;

public final class StateUtils {
    private StateUtils() {
    }

    public static boolean isChecked(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
