// Stand-in for Compose UI's Modifier.testTag.
package androidx.compose.ui.platform;

import ui.UiModifier;

public final class a0_2 {
    private a0_2() {
    }

    public static UiModifier y(UiModifier modifier, String tag) {
        return modifier.then(new UiModifier.Element("testTag", tag));
    }
}
