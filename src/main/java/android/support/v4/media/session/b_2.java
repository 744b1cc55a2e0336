package android.support.v4.media.session;

import android.app.Activity;
import android.content.Intent;

import app.bottomsheet.ContentWrapper;
import material.Palette;
import material.PaletteLocals;
import material.ProgressIndicators;
import runtime.Composer;
import runtime.RestartScope;
import ui.EmptyModifier;
import ui.UiModifier;
import theme.ConnectionsColors;

/**
 * Screen helpers; also the base of the API call results that callers tell apart by subclass (the
 * translation fetch results in translations: VersionResult, FailedResult, EmptyResult).
 */
public class b_2 {
    /**
     * Restarts the app from its launcher screen in a fresh task and closes the given activity;
     * without a launcher screen the activity is recreated instead.
     */
    public static void d0(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            activity.recreate();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Packs a pixel offset as Compose's IntOffset does: x in the high 32 bits, y in the low 32 bits.
     */
    public static long h(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    /**
     * The loading indicator: a circular progress indicator in color. Bit 1 of defaults leaves the
     * modifier at the empty one, bit 2 the colour at the theme's content colour.
     */
    public static void j(UiModifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1011450010);
        UiModifier resolvedModifier = (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier;
        long resolvedColor = (defaults & 2) != 0 ? ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurface() : color;
        ProgressIndicators.circular(resolvedModifier, resolvedColor, 2f, 0L, 0, composer, 0, 24);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentWrapper(resolvedModifier, resolvedColor, changed, defaults);
        }
    }

    /**
     * A surface of the given colour and shape-like value, with its content inside (TintedIconContent
     * restarts it).
     */
    public static void g(long color, K.h_2 shape, kotlin.jvm.functions.Function2 content, runtime.Composer composer,
            int changed) {
        composer.createNode(() -> new nodes.UiNode("surface", null, new ui.UiModifier.Element("surface", color, shape)));
        content.invoke(composer, changed & 14);
        composer.endNode();
    }

    // Added for app.chip.ButtonStyle: the Financial Connections colours provided around the
    // composable, else the defaults.
    public static ConnectionsColors C(Composer composer) {
        return (ConnectionsColors) composer.consume(ConnectionsColors.LOCAL);
    }

    // Added for app.util.ViewExtensions: the Financial Connections typography and colours as
    // Kotlin composables read them, in the composition being composed.
    public static c7.d_2 N(Composer composer) {
        return (c7.d_2) composer.consume(c7.d_2.LOCAL);
    }

    public static c7.d_2 N() {
        return N(Composer.current());
    }

    public static ConnectionsColors C() {
        return C(Composer.current());
    }

    /**
     * Compose's SelectionHandle (minified m): a handle node at position (an Offset), of the start or
     * end of the selection, with the text direction and whether the handles crossed; content, when
     * given, is drawn instead of the default handle.
     */
    public static void m(geometry.RowIdResult position, boolean isStartHandle,
            androidx.compose.ui.text.style.ResolvedTextDirection direction, boolean handlesCrossed, UiModifier modifier,
            kotlin.jvm.functions.Function0 content) {
        Composer composer = Composer.current();
        composer.createNode(() -> new nodes.UiNode("selectionHandle", modifier,
                new Object[]{position, isStartHandle, direction, handlesCrossed}));
        if (content != null) {
            content.invoke();
        }
        composer.endNode();
    }
}
