// Stand-in for Compose's size modifiers (height, size, fillMaxWidth, fillMaxSize).
package layout;

import ui.UiModifier;

public final class Sizing {
    public static final FillModifier FILL_WIDTH = new FillModifier("width", 1f);

    private Sizing() {
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new UiModifier.Element("height", height));
    }

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new UiModifier.Element("size", size, size));
    }

    // Added for app.api2.DispatchedCallback: Modifier.wrapContentHeight().
    public static UiModifier wrapContentHeight(UiModifier modifier) {
        return modifier.then(new UiModifier.Element("wrapContentHeight"));
    }

    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(fraction == 1f ? FILL_WIDTH : new FillModifier("width", fraction));
    }

    public static UiModifier fillMaxSize(UiModifier modifier) {
        // Each call builds a new size fill element, unlike Compose, whose fillMaxSize(1f) reuses
        // one shared element the way fillMaxWidth reuses FILL_WIDTH.
        return modifier.then(new FillModifier("size", 1f));
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: fillMaxWidth under the name it calls.
    public static UiModifier fillWidth(UiModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    // Added for app.billing.ComposeUtils: Modifier.width(width).
    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new UiModifier.Element("width", width));
    }
}
