/*
 * Static helpers that screens call to navigate, restart the app, read server field errors and emit
 * a few composables. All navigation funnels into Q. S, navigate, R and T are thin entry points
 * that differ only in where the activity comes from and whether it is finished afterwards. The
 * composable helpers write into the Composer they are given, or the current one. Each opens a node
 * or restart group and closes it around its content, so those calls must stay paired and in order.
 */
package android.support.v4.media.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.ActivityRoute;
import app.navigation.FragmentRoute;
import app.navigation.MenuRoute;
import app.navigation.ScreenRegistry;
import app.navigation.ScreenRoute;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.utils.ActivityContainer;

import app.bottomsheet.ContentWrapper;
import org.json.JSONArray;
import org.json.JSONObject;
import material.Palette;
import material.PaletteLocals;
import material.ProgressIndicators;
import runtime.Composer;
import runtime.RestartScope;
import ui.EmptyModifier;
import ui.UiModifier;
import theme.ConnectionsColors;

import java.util.HashMap;

/**
 * Screen helpers; also the base of the API call results that callers tell apart by subclass (the
 * translation fetch results in translations: VersionResult, FailedResult, EmptyResult).
 */
public class b_2 {
    /** Stripe's order summary composable: the summary's title, then the details' text. */
    public static void d(summary.OrderSummary summary, trips.TripDetails details, Composer composer, int changed) {
        composer.emitText(summary.title);
        composer.emitText(details.text);
    }

    /** The first error the server gave for the field key in errors, or null when it gave none. */
    public static String H(String key, JSONObject errors) {
        // optJSONArray gives null when the key is missing or not an array, so a missing field and
        // an empty list both return null. For errors {"email":["taken","invalid"]}, H("email",
        // errors) returns "taken".
        JSONArray messages = errors.optJSONArray(key);
        return messages != null && messages.length() > 0 ? messages.optString(0) : null;
    }

    /** The main activity's content, where menu and fragment routes are shown. */
    private static final int FRAGMENT_CONTAINER = 2131296803;

    /** Opens route from activity with the given extras; the activity stays. */
    public static void S(ScreenRoute route, Activity activity, HashMap extras) {
        // extras may be null; Q then attaches no "extra-hashmap" at all.
        Q(activity, route, extras, false);
    }

    /** S, under the name the click dispatcher calls (Navigator.navigate). */
    public static void navigate(ScreenRoute route, Activity activity, HashMap extras) {
        S(route, activity, extras);
    }

    /** Opens the device's e-mail app (where the password reset mail arrives). */
    public static void openMailApp(Activity activity) {
        // The main selector for the e-mail category opens the mail app's own start screen (the
        // inbox) rather than a compose screen. NEW_TASK launches it outside this app's back stack.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Opens route from activity. An activity route starts its activity with the extras under
     * "extra-hashmap". A menu or fragment route replaces the main activity's content when called
     * from it; from another screen a menu route starts the main activity with the route's name
     * under "extra-navigation-data", and a fragment route opens in ActivityContainer. The activity
     * is finished afterwards when finish is true.
     */
    public static void Q(Activity activity, ScreenRoute route, HashMap extras, boolean finish) {
        // The branches are mutually exclusive and every one falls through to the finish check at
        // the end of the method.
        if (route instanceof ActivityRoute) {
            Intent intent = ((ActivityRoute) route).toIntent(activity);
            if (extras != null) {
                // The whole map travels as one Serializable extra, so every key and value in it
                // must be serializable for the intent to be delivered.
                intent.putExtra("extra-hashmap", extras);
            }
            activity.startActivity(intent);
        } else {
            // A non-activity route is read as a MenuRoute, or else cast to FragmentRoute, so Q
            // handles only these three route kinds. The fragment class is taken before the host is
            // checked because two of the branches below use it.
            Class fragmentClass = route instanceof MenuRoute ? ((MenuRoute) route).fragmentClass : ((FragmentRoute) route).fragmentClass;
            // Only the main activity hosts the fragment container, so the fragment is swapped in
            // place there. From any other activity the route has to go through a new activity.
            if (activity instanceof MainActivity) {
                FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
                FragmentTransaction transaction = fragments.beginTransaction();
                Fragment shown = fragments.E(FRAGMENT_CONTAINER);
                // Removing shown in the same transaction that adds the new fragment leaves only
                // the new one in the container. When shown is null, only the add happens.
                if (shown != null) {
                    transaction.remove(shown);
                }
                // args stays null when there are no extras, so the fragment then receives no
                // arguments bundle rather than an empty one.
                Bundle args = null;
                if (extras != null) {
                    args = new Bundle();
                    args.putSerializable("extra-hashmap", extras);
                }
                transaction.add(FRAGMENT_CONTAINER, fragmentClass, args, route.getDefaultTitle());
                // commit() schedules the swap for a later pass on the main thread. It throws if
                // called after the activity has saved its state.
                transaction.commit();
            } else if (route instanceof MenuRoute) {
                // The extras are copied before the route name is added, so the caller's map is
                // left unchanged; a null map starts a new empty one.
                HashMap data = extras != null ? new HashMap(extras) : new HashMap();
                data.put("extra-navigation-data", route.getDefaultTitle());
                // finish is passed as false because this outer call finishes the activity itself
                // below, so the activity is never finished twice.
                Q(activity, ScreenRegistry.main, data, false);
            } else {
                // The container activity receives one map holding the resolved title, the fragment
                // class to build, and the caller's extras nested under "extra-data" (null when
                // there are none).
                HashMap data = new HashMap();
                data.put("extra-title", ScreenRegistry.getTitle(activity, route.getDefaultTitle()));
                data.put("extra-fragment-class", fragmentClass);
                data.put("extra-data", extras);
                Intent intent = new Intent(activity, ActivityContainer.class);
                intent.putExtra("extra-hashmap", data);
                activity.startActivity(intent);
            }
        }
        // This runs after whichever branch ran, so the new screen has already been started or
        // committed when the activity finishes.
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Opens route from activity at the end of a flow (a booking made): as Q does, with the extras,
     * and the activity is finished.
     */
    public static void R(ScreenRoute route, Activity activity, HashMap extras) {
        Q(activity, route, extras, true);
    }

    /**
     * Restarts the app from its launcher screen in a fresh task and closes the given activity;
     * without a launcher screen the activity is recreated instead.
     */
    public static void d0(Activity activity) {
        // getLaunchIntentForPackage returns null when the package declares no launcher activity,
        // which is why the method falls back to recreate.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            activity.recreate();
            return;
        }
        // CLEAR_TASK together with NEW_TASK removes every activity in the app's task before the
        // launcher screen starts, so Back cannot return to the old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens a screen of ScreenRegistry from a fragment: as S does from the fragment's activity,
     * with args as the screen's extras (null for none).
     */
    public static void T(Fragment fragment, ScreenRoute route, HashMap args) {
        S(route, fragment.P0(), args);
    }

    /**
     * Packs a pixel offset as Compose's IntOffset does: x in the high 32 bits, y in the low 32 bits.
     */
    public static long h(int x, int y) {
        // y is masked to its low 32 bits so that a negative y cannot sign-extend over x. h(1, -1)
        // gives 0x00000001FFFFFFFF; without the mask the OR would give -1.
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    /**
     * The loading indicator: a circular progress indicator in color. Bit 1 of defaults leaves the
     * modifier at the empty one, bit 2 the colour at the theme's content colour.
     */
    public static void j(UiModifier modifier, long color, Composer composer, int changed, int defaults) {
        // The restart group opened here must be closed by endRestartGroup below, and the scope is
        // only available after that call.
        composer.startRestartGroup(-1011450010);
        UiModifier resolvedModifier = (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier;
        // With bit 2 set, the colour argument is ignored and onSurface of the Palette provided
        // under PaletteLocals.LOCAL is used instead. defaults = 3 takes both defaults; defaults =
        // 0 uses both arguments as passed.
        long resolvedColor = (defaults & 2) != 0 ? ((Palette) composer.consume(PaletteLocals.LOCAL)).onSurface() : color;
        ProgressIndicators.circular(resolvedModifier, resolvedColor, 2f, 0L, 0, composer, 0, 24);
        RestartScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the scope's block gets a
        // ContentWrapper built from the resolved values, not the raw arguments, together with
        // changed and defaults.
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
        // The node is created before content runs so that content composes inside it, and endNode
        // closes it afterwards. Reordering these calls would place the content outside the
        // surface.
        composer.createNode(() -> new nodes.UiNode("surface", null, new ui.UiModifier.Element("surface", color, shape)));
        // changed & 14 keeps only bits 1 to 3 of changed for the content, dropping bit 0 and every
        // bit above 3.
        content.invoke(composer, changed & 14);
        composer.endNode();
    }

    // Added for app.chip.ButtonStyle: the Financial Connections colours provided around the
    // composable, else the defaults.
    public static ConnectionsColors C(Composer composer) {
        return (ConnectionsColors) composer.consume(ConnectionsColors.LOCAL);
    }

    // Added for app.shared.helpers.DialogUtils: the Financial Connections typography provided around
    // the composable, else the default.
    public static c7.d_2 N(Composer composer) {
        return (c7.d_2) composer.consume(c7.g.d);
    }

    // Added for app.util.ViewExtensions: the Financial Connections typography and colours as
    // Kotlin composables read them, in the composition being composed.
    public static c7.d_2 N() {
        // Both no-argument forms just pass Composer.current() to the one-argument forms, so they
        // give what those return for the composer that is current at the call.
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
        // This reads the current composer rather than taking one as a parameter. Position, side,
        // direction and the crossing flag are stored on the node as a four-element array, in that
        // order.
        Composer composer = Composer.current();
        composer.createNode(() -> new nodes.UiNode("selectionHandle", modifier,
                new Object[]{position, isStartHandle, direction, handlesCrossed}));
        if (content != null) {
            content.invoke();
        }
        // endNode closes the node only after any custom content has run, so that content becomes
        // part of the handle node.
        composer.endNode();
    }
}
