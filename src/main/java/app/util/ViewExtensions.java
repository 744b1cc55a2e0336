/*
 * Gives Java code one static entry point to the app's view, text, resource, permission, location
 * and request helpers; almost every method forwards its arguments unchanged to the matching
 * ViewExtensionsKt function and returns its result. Several names are aliases for one helper, so
 * changing makeGone, getDrawableCompat or getTagString changes every alias at once. The class
 * holds no state, and no call order matters. Only copyList, requestWithDefaults, fitHeight and
 * removeAllViews do more than forward to ViewExtensionsKt: they copy a list, adapt the request's
 * map and answer, call ViewUtils, or act on the group directly.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.dialogs.DialogOwner;
import app.reservation.HttpMethod;
import httpclient.HttpCallback;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import runtime.ComposableLambda;
import runtime.Composer;
import saveable.StateHolder;
import views.ViewUtils;

/**
 * List and view helpers the models and screens call through app.util.ViewExtensions, and the
 * helpers of ViewExtensions.kt (ViewExtensionsKt) as Java code and Kotlin code name them through
 * this class.
 */
public final class ViewExtensions {
    /**
     * Private, so the class is used only through its static methods and no instance is ever made.
     */
    private ViewExtensions() {
    }

    /**
     * A new ArrayList holding the list's elements in order, so later changes to either stay apart;
     * typed as the caller expects it, as a list read from a parcel by an untyped creator is.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> copyList(List<?> list) {
        // The cast is unchecked, so an element of the wrong type only fails when it is read as T.
        // A null list makes the ArrayList constructor throw a NullPointerException, and an empty
        // list gives an empty list that is still independent.
        return new ArrayList<>((List<T>) list);
    }

    public static void showView(View view) {
        ViewExtensionsKt.showView(view);
    }

    public static void makeGone(View view) {
        ViewExtensionsKt.makeGone(view);
    }

    /** makeGone under the name the phone screen's code request and the booking tabs call it by. */
    public static void hide(View view) {
        ViewExtensionsKt.makeGone(view);
    }

    /** makeGone under the name the ride screen calls it by. */
    public static void hideView(View view) {
        ViewExtensionsKt.makeGone(view);
    }

    public static void disable(View view) {
        ViewExtensionsKt.disable(view);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewExtensionsKt.setMargins(view, left, top, right, bottom);
    }

    public static boolean hasText(CharSequence text) {
        return ViewExtensionsKt.hasText(text);
    }

    public static String getStringByName(Context context, String key) {
        return ViewExtensionsKt.getStringByName(context, key);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return ViewExtensionsKt.getDrawableCompat(context, resId);
    }

    /** getDrawableCompat, under the name the decor frame's background setter calls it by. */
    public static Drawable loadDrawable(Context context, int resId) {
        return ViewExtensionsKt.getDrawableCompat(context, resId);
    }

    public static ComposableLambda createComposableLambda(int key, boolean tracked, Object block) {
        return ViewExtensionsKt.createComposableLambda(key, tracked, block);
    }

    /** getDrawableCompat under the name the transfer payment mode calls. */
    public static Drawable getDrawable(Context context, int resId) {
        // Goes through this class's getDrawableCompat rather than straight to ViewExtensionsKt, so
        // for the same context and resId it answers exactly as loadDrawable and getDrawableCompat
        // do.
        return getDrawableCompat(context, resId);
    }

    public static boolean hasLocationPermission(Context context) {
        return ViewExtensionsKt.hasLocationPermission(context);
    }

    public static void requestLocationPermission(Activity activity) {
        ViewExtensionsKt.requestLocationPermission(activity);
    }

    public static void requestLocationPermission(Fragment fragment) {
        ViewExtensionsKt.requestLocationPermission(fragment);
    }

    public static void requestCurrentLocation(Context context, Function1<Location, Unit> onLocation,
            Function0<Unit> onUnavailable) {
        ViewExtensionsKt.requestCurrentLocation(context, onLocation, onUnavailable);
    }

    /** rememberStateHolder in the composition being composed, the one composer belongs to. */
    public static StateHolder rememberStateHolder(Composer composer) {
        return ViewExtensionsKt.rememberStateHolder();
    }

    /** requestWithDefaults, under the name Java callers give the request with its defaults mask. */
    public static void sendRequest(DialogOwner client, HttpMethod method, String url, Map params,
            Function1 onSuccess, Function2 onError, int mask) {
        // Every argument passes unchanged, so the defaults mask means the same here as in
        // requestWithDefaults.
        requestWithDefaults(client, method, url, params, onSuccess, onError, mask);
    }

    /**
     * ViewExtensionsKt.requestWithDefaults for callbacks that answer a value (the app's response
     * handlers), not Unit; the parameters go as a HashMap. Those handlers (the payment API's) read
     * the answer as its text.
     */
    @SuppressWarnings("unchecked")
    public static void requestWithDefaults(DialogOwner client, HttpMethod method, String url, Map params,
            Function1 onSuccess, Function2 onError, int mask) {
        // A null map stays null, and a HashMap is handed on as the same object rather than a copy.
        // Any other Map is copied into a new HashMap; for example, a TreeMap of two entries
        // becomes a HashMap of the same two entries, with no set order.
        HashMap<String, Object> body = params == null || params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>(params);
        // The success callback is wrapped so that ViewExtensionsKt gets a function returning Unit,
        // and whatever onSuccess returns is dropped. onError and mask pass through unchanged.
        ViewExtensionsKt.requestWithDefaults(client, method, url, body, answer -> {
            // String.valueOf turns a null answer into the text "null" rather than passing null on,
            // and turns any other object into its toString().
            onSuccess.invoke(String.valueOf(answer));
            return Unit.INSTANCE;
        }, onError, mask);
    }

    public static String getTagString(View view) {
        return ViewExtensionsKt.getTagString(view);
    }

    /** The name a view's clicks are tracked under: its tag (getTagString). */
    public static String getTrackingName(View view) {
        // getTrackingName, getLabel and labelOf all reduce to getTagString, so a view's tracking
        // name and its label are always the same text.
        return getTagString(view);
    }

    /** The label a tapped row's action hands on with its node: the view's tag (getTagString). */
    public static String getLabel(View view) {
        return getTagString(view);
    }

    /** getTrackingName, under the name the sign-in form's clicks call. */
    public static String labelOf(View view) {
        return getTagString(view);
    }

    /** JSONObject.putIfNotEmpty: the value is put unless it is null or "". */
    public static void putJson(JSONObject json, String key, Object value) {
        ViewExtensionsKt.putIfNotEmpty(json, key, value);
    }

    public static String[] splitStringByTwo(String text) {
        return ViewExtensionsKt.splitStringByTwo(text);
    }

    public static void setBoldTypeface(TextView view) {
        ViewExtensionsKt.setBoldTypeface(view);
    }

    public static void setBoldAllCaps(TextView view) {
        ViewExtensionsKt.setBoldAllCaps(view);
    }

    public static boolean hasMultipleItems(List<?> list) {
        return ViewExtensionsKt.hasMultipleItems(list);
    }

    public static void enable(View view) {
        ViewExtensionsKt.enable(view);
    }

    public static void makeInvisible(View view) {
        ViewExtensionsKt.makeInvisible(view);
    }

    public static void clearMargins(ConstraintLayout layout, int margin) {
        ViewExtensionsKt.clearMargins(layout, margin);
    }

    public static String stripAccents(String text) {
        return ViewExtensionsKt.stripAccents(text);
    }

    public static boolean containsIgnoringAccents(String text, String query) {
        return ViewExtensionsKt.containsIgnoringAccents(text, query);
    }

    public static String capitalizeFirst(String text) {
        return ViewExtensionsKt.capitalizeFirst(text);
    }

    public static void getRequest(String url, long timeout, HttpCallback callback) {
        ViewExtensionsKt.getRequest(url, timeout, callback);
    }

    public static void fitHeight(View view) {
        // Unlike the other forwards, this one goes to ViewUtils rather than to ViewExtensionsKt.
        ViewUtils.fitHeight(view);
    }

    /** A toggle left checked (the default card's) can't be switched off: it is disabled. */
    public static void resetToggle(PUIButtonToggle toggle) {
        // Only disables the toggle; its checked state is left as it is.
        ViewExtensionsKt.disable(toggle);
    }

    /** Empties the group, e.g. before another view takes the place of the one it showed. */
    public static void removeAllViews(ViewGroup group) {
        group.removeAllViews();
    }
}
