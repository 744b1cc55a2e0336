// Stand-in for Compose's Modifier.padding: the same padding on every side, or one per side.
package modifiers;

import layout.PaddingSpec;
import ui.UiModifier;

public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new PaddingSpec(all, all, all, all, true, 0));
    }

    // Added for app.signin.SignInFormLambda: padding(start, top, end, bottom) with its defaults
    // mask, under the name it calls.
    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return helpers.Helpers.padding(modifier, start, top, end, bottom, mask);
    }

    // Added for app.consent.AccountPickerContent: Modifier.padding(start, top, end, bottom).
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingSpec(start, top, end, bottom, true, 0));
    }

    // Added for app.api2.ComposeLambdaAdapter: padding(horizontal, vertical) with its defaults mask;
    // bit 1 leaves the horizontal padding at 0 and bit 2 the vertical one.
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return padding(modifier, h, v, h, v);
    }

    // Added for app.billing.ComposeUtils: padding(start, top, end, bottom) with its defaults mask.
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingSides(modifier, start, top, end, bottom, mask);
    }

    // Added for app.consent.ComposeLambda: PaddingValues(start, top, end, bottom); a set bit in
    // mask leaves that side (start, top, end, bottom) at 0.
    public static layout.Padding paddingValues(float start, float top, float end, float bottom, int mask) {
        return new layout.Padding((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    // Added for app.shared.helpers.DialogUtils: PaddingValues (f), a horizontal padding (O, the
    // vertical one left at 0) and a padding of each side (Q), under their minified names.
    public static layout.Padding f(float start, float top, float end, float bottom, int mask) {
        return paddingValues(start, top, end, bottom, mask);
    }

    public static UiModifier O(UiModifier modifier, float horizontal, int mask) {
        return padding(modifier, horizontal, 0f, horizontal, 0f);
    }

    public static UiModifier Q(UiModifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }
}
