// Stand-in for Compose's Modifier.widthIn(max = width): the content may be at most width wide.
package layout;

import ui.UiModifier;

public final class ServiceInfoCreator {
    private ServiceInfoCreator() {
    }

    public static UiModifier limitWidth(UiModifier modifier, float maxWidth) {
        return modifier.then(new UiModifier.Element("maxWidth", maxWidth));
    }
}
