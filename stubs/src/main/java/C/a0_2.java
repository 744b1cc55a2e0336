// Stand-in for Compose's size modifiers (minified names): fillMaxWidth (e), height (f), width (i).
package C;

import layout.Sizing;
import ui.UiModifier;

public final class a0_2 {
    private a0_2() {
    }

    public static UiModifier e(UiModifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier f(UiModifier modifier, float height) {
        return Sizing.height(modifier, height);
    }

    public static UiModifier i(UiModifier modifier, float width) {
        return modifier.then(new UiModifier.Element("width", width));
    }

    // Added for app.shared.helpers.DialogUtils: fillMaxSize (d) and height (h).
    public static UiModifier d(UiModifier modifier) {
        return Sizing.fillMaxSize(modifier);
    }

    public static UiModifier h(UiModifier modifier, float height) {
        return Sizing.height(modifier, height);
    }
}
