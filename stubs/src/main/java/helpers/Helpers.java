// Stand-in for assorted library helpers the code calls under this name: Compose's padding
// modifiers, text boundary search, Material's theme attribute lookup and the Google Pay button,
// Material's ContentAlpha levels and the Kotlin coroutine intrinsics the code calls.
package helpers;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;
import android.util.TypedValue;

import java.text.BreakIterator;

import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;
import walletui.ButtonState;

public final class Helpers {
    private Helpers() {
    }

    /** The character boundary after offset, or -1 at the end. */
    public static int nextBoundary(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.following(offset);
    }

    /** The character boundary before offset, or -1 at the start. */
    public static int previousBoundary(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        return iterator.preceding(offset);
    }

    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    public static TypedValue resolveAttribute(Context context, int attribute) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }

    /** Modifier.padding(start, top, end, bottom); a set mask bit leaves that side at 0. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new UiModifier.Element("padding", (mask & 1) != 0 ? 0f : start,
                (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** Modifier.padding(horizontal, vertical); a set mask bit leaves that pair at 0. */
    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return modifier.then(new UiModifier.Element("padding", h, v, h, v));
    }

    /**
     * Modifier.padding with one value: with mask bit 1 set (vertical left at its default) it is the
     * horizontal padding, otherwise the vertical one.
     */
    public static UiModifier paddingPartial(UiModifier modifier, float value, int mask) {
        return (mask & 2) != 0 ? paddingSymmetric(modifier, value, 0f, 2) : paddingSymmetric(modifier, 0f, value, 1);
    }

    /** The Google Pay button: a node whose payload is its click action while enabled. */
    public static void googlePayButton(ButtonState state, int buttonType, boolean allowCredit, boolean enabled,
            Function0 onPressed, UiModifier modifier, Composer composer, int changed, int defaults) {
        UiModifier resolved = modifier != null ? modifier : EmptyModifier.INSTANCE;
        // The state, button type and credit-card flag are ignored here, while Stripe's button
        // passes the type and the card setting on to the Google Pay button it shows.
        composer.createNode(() -> new UiNode("googlePayButton", resolved, enabled ? onPressed : null));
        composer.endNode();
    }

    // Added for app.billing.ActivityNavigator: TextOverflow's equality (1 clip, 2 ellipsis, 3
    // visible).
    public static boolean hasFlag(int overflow, int other) {
        return overflow == other;
    }

    // Added for app.billing.ActivityNavigator: StripeJsonUtils.optString.
    public static String getString(String key, JSONObject json) {
        return json == null ? null : m4.a_2.i0(key, json);
    }

    // Added for app.billing.ActivityNavigator: StripeJsonUtils.jsonArrayToList, the strings of a
    // JSON array, or null without one.
    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    // Added for app.util.ViewExtensions: Kotlin's createCoroutineUnintercepted of a suspend block
    // with a receiver, completing into completion.
    public static kotlin.coroutines.Continuation createCoroutine(kotlin.coroutines.Continuation completion,
            kotlin.jvm.functions.Function2 block, Object receiver) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    // Added for app.util.ViewExtensions: Kotlin's Continuation.intercepted().
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    // Added for app.util.ViewExtensions: Material's ContentAlpha.high and ContentAlpha.medium, from
    // the content colour and the light or dark palette of the composition being composed.
    public static float highContentAlpha() {
        return contentAlpha(1f, 0.87f);
    }

    public static float mediumContentAlpha() {
        return contentAlpha(0.74f, 0.60f);
    }

    private static float contentAlpha(float highContrastAlpha, float lowContrastAlpha) {
        double luminance = graphics.ColorMath.luminance(material.BusProfile.LOCAL_CONTENT_COLOR.getCurrent().value);
        boolean lightTheme = material.PaletteLocals.LOCAL.getCurrent().isLight;
        return lightTheme ? (luminance > 0.5 ? highContrastAlpha : lowContrastAlpha)
                : (luminance < 0.5 ? highContrastAlpha : lowContrastAlpha);
    }
}
