// Stand-in for Compose's padding modifiers: the same padding on every side, one per axis
// (horizontal, vertical), or one per side (start, top, end, bottom).
package spacing;

import ui.UiModifier;

public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return paddingEdges(modifier, all, all, all, all);
    }

    public static UiModifier paddingEdges(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new UiModifier.Element("padding", start, top, end, bottom));
    }

    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return paddingEdges(modifier, horizontal, vertical, horizontal, vertical);
    }
}
