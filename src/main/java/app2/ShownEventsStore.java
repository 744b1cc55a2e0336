/*
 * Two unrelated constructors share this class. One opens three private SharedPreferences files
 * into the fields. The other inflates a popup layout, binds its views by ID, and shows a title and
 * a formatted amount, storing the context and the view binding in the fields.
 * getShownMarketingEvents and getShownRidesToRate read JSON arrays of integers from the main
 * preferences file, and they differ in how they report a missing or unreadable value.
 */
package app2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.helpers.DialogUtils;
import app.territory.TerritoryManager;
import app.ui.binding.ContentBinding;
import app.util.ViewBinder;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;

public final class ShownEventsStore {
    /**
     * The fields are typed Object, so every use casts them; the first constructor stores one
     * SharedPreferences per file here.
     */
    public Object popupPreferences;
    public final Object preferences;
    public final Object tutoPreferences;

    public ShownEventsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, and each name opens a separate file, so keys written to
        // one are not visible in the others.
        SharedPreferences sharedPreferences = context.getSharedPreferences("io.ralbetia.padamvx.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("io.ralbetia.padamvx.TutoSharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        this.tutoPreferences = sharedPreferences2;
        SharedPreferences sharedPreferences3 = context.getSharedPreferences("io.ralbetia.padamvx.PopupSharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
        this.popupPreferences = sharedPreferences3;
    }

    // Inflates the popup content into the given layout and shows the formatted amount.
    public ShownEventsStore(Context context, LinearLayout popupLayout, double amount) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context;
        // attachToRoot is false because the inflated root is added to popupLayout by hand below,
        // after the old children are removed.
        View view = LayoutInflater.from(context).inflate(2131493204, popupLayout, false);
        // id is updated before each lookup so that the error message names the first view that is
        // missing. For example, a missing first list leaves id at 2131297377 when control falls
        // through to the throw.
        int id = 2131296545;
        LinearLayout container = (LinearLayout) ViewBinder.findView(view, 2131296545);
        if (container != null) {
            id = 2131297377;
            RecyclerView firstList = (RecyclerView) ViewBinder.findView(view, 2131297377);
            if (firstList != null) {
                id = 2131297378;
                RecyclerView secondList = (RecyclerView) ViewBinder.findView(view, 2131297378);
                if (secondList != null) {
                    id = 2131297455;
                    // This view and the link checked below are only tested for presence and are
                    // not kept in the binding.
                    if (ViewBinder.findView(view, 2131297455) != null) {
                        id = 2131297648;
                        AppCompatTextView amountText = (AppCompatTextView) ViewBinder.findView(view, 2131297648);
                        if (amountText != null) {
                            id = 2131297724;
                            if ((PUITextviewLink) ViewBinder.findView(view, 2131297724) != null) {
                                id = 2131297882;
                                AppCompatTextView titleText = (AppCompatTextView) ViewBinder.findView(view, 2131297882);
                                if (titleText != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root would throw ClassCastException.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    this.tutoPreferences = new ContentBinding(constraintLayout, container, firstList, secondList, amountText, titleText);
                                    // Clearing first means a new popup replaces the earlier
                                    // content rather than stacking under it.
                                    popupLayout.removeAllViews();
                                    popupLayout.addView(constraintLayout);
                                    titleText.setText(context.getString(2131886571));
                                    // String.valueOf on a double always keeps a decimal part: 12.5
                                    // gives "12.5" and 10 gives "10.0". DialogUtils.format then
                                    // combines that string with the current territory label.
                                    String amountString = String.valueOf(amount);
                                    TerritoryManager territoryManager = TerritoryManager.INSTANCE;
                                    amountText.setText(DialogUtils.format(amountString, TerritoryManager.getCurrentTerritoryLabel()));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Returns null both when no value is stored and when the JSON fails to parse or holds an
     * element that cannot be read as an int. For example, "[3,7]" gives [3, 7] and "[]" gives an
     * empty list.
     */
    public ArrayList getShownMarketingEvents() {
        ArrayList arrayList;
        String json = ((SharedPreferences) this.preferences).getString("shown_marketing_events", null);
        ArrayList arrayList2 = new ArrayList<>();
        if (json != null) {
            try {
                JSONArray jSONArray = new JSONArray(json);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList2.add(Integer.valueOf(jSONArray.getInt(i)));
                }
                arrayList = arrayList2;
            } catch (JSONException unused) {
                arrayList = null;
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Unlike the marketing list, a missing value here yields an empty list. A JSONException
     * escapes unwrapped to the caller through sneakyThrow.
     */
    public ArrayList getShownRidesToRate() {
        try {
            String json = ((SharedPreferences) this.preferences).getString("shown_ride_to_rate", null);
            ArrayList arrayList = new ArrayList<>();
            if (json != null) {
                JSONArray jSONArray = new JSONArray(json);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(Integer.valueOf(jSONArray.getInt(i)));
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets Java see that the method ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable,
        // checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
