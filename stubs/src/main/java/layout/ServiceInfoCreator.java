// Stand-in for Compose's Modifier.widthIn(max = width), the content at most width wide, and the
// size modifiers the shrinker merged with it.
package layout;

import ui.UiModifier;

public final class ServiceInfoCreator {
    private ServiceInfoCreator() {
    }

    public static UiModifier limitWidth(UiModifier modifier, float maxWidth) {
        return modifier.then(new UiModifier.Element("maxWidth", maxWidth));
    }

    // Added for app.consent.AccountPickerContent: fillMaxSize and height, which the shrinker merged
    // in here.
    public static UiModifier fillMaxSize(UiModifier modifier) {
        return Sizing.fillMaxSize(modifier);
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return Sizing.height(modifier, height);
    }
}
