// Stand-in for Compose's padding modifier element; a set bit in mask leaves that side (start, top,
// end, bottom) at its default of 0.
package layout;

import ui.UiModifier;

public class PaddingSpec extends UiModifier.Element {
    public PaddingSpec(float start, float top, float end, float bottom, boolean rtlAware, int mask) {
        // rtlAware is dropped, so absolute and start/end padding look alike here, unlike Compose,
        // which mirrors start and end in right-to-left layouts when rtlAware is set.
        super("padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
