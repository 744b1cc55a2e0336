// The app's class that the shrinker merged several pieces into. It holds Google Maps Android
// Utils' IconGenerator: a container (first) holding a rotation layout (second) with the text view
// of the icon (third), drawn into marker icons; setHeaderBackground is its setBackground. It holds
// the app's reverse-geocoding callback too: made from a handler (first), a success (second) and a
// failure (third), it posts the first result's address, or the failure's message.
// It is also the app's change-date block (its Activity constructor): the booking's day, tapped to
// pick another one in a date picker dialog, each pick told to the listener (the day shown is its
// selectedDates). It also merged here two
// blocks of the main activity's side menu, each laid out into the container it is given (first)
// with its binding (contentBinding) and its host activity (third): the current territory card (its
// icon, the territory's name and region; a tap opens territory selection) and the menu header (the account for a signed-in user,
// else sign-in; a tap opens it as a menu row's tap does: the title, no row selected, the drawer closed). And it is the current ride screen's cancel-booking form (its
// Activity, Booking and reasons constructor): the reasons to pick from (items) in a spinner, and
// the comment block ItemSelectionListener shows for the last one (commentList), laid out in
// binding (PanelBinding kind 11, whose scroll view is the dialog's content).
// And it is a stop tapped on the home map, whose actions NodeClickListener does.
package app.api;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import calls.HttpCall;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ServiceLocator;
import app.model.Booking;
import app.navigation.ScreenRegistry;
import app.ui.binding.ContentBinding;
import app.ui.binding.PanelBinding;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import com.google.maps.android.ui.RotationLayout;

import httpclient.HttpCallback;
import httpclient.HttpResponse;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import app.calendar.CalendarDay;
import io.sentry.config.a_2;
import timeselection.TimeSelectionListener;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ui.selection.ItemSelectionListener;

/**
 * Which use an instance serves depends on the constructor that built it, and first, second and
 * third hold different things for each use. Each method is only meaningful on matching instances:
 * onFailure and onResponse need the handler constructor, setHeaderBackground needs a View in
 * first, and the date methods need the date constructor.
 */
public class ChangeDateView implements HttpCallback {
    /**
     * first and second are final and set by every constructor. third is left null by the cancel
     * form, the map stop and the date block; the date block then reassigns it as days are picked.
     */
    public final Object first;
    public final Object second;
    public Object third;
    /**
     * Set only by the two side menu constructors.
     */
    public ContentBinding contentBinding;
    /**
     * Set only by the cancel form constructor, to its PanelBinding.
     */
    public Object binding;
    /**
     * In the cancel form, items and reasons refer to the same list object.
     */
    public Object items;
    public Object commentList;
    // The same two parts under the names BelleVexDialogClickListener reads them by.
    public Object reasons;
    public Object commentField;
    // A stop tapped on the home map (node), as its actions' clicks (app.ui.actions.NodeClickListener)
    // read it: tracked under trackingName, done on the home (fragment).
    public Object trackingName;
    /**
     * Set only by the map stop constructor, alongside trackingName and node.
     */
    public Object fragment;
    public Object node;

    /** The current territory card: icon, name and region; with a listener, a tap opens territory selection. */
    public ChangeDateView(Activity activity, ViewGroup container, String name, String region, Activity listener) {
        View card = LayoutInflater.from(activity).inflate(R.layout.block_territory_info, container, false);
        TextView nameView = card.findViewById(R.id.tvCurrentTerritoryName);
        TextView regionView = card.findViewById(R.id.tvCurrentTerritoryRegion);
        nameView.setText(name);
        regionView.setText(region);
        // The card's root is cast to ConstraintLayout, so the territory layout must have one as
        // its root.
        this.contentBinding = new ContentBinding((ConstraintLayout) card, (ImageView) card.findViewById(R.id.imageviewCurrentTerritory), nameView, regionView, 5);
        // The card is inflated without being attached and is added only after removeAllViews, so
        // the container ends up holding the card alone.
        container.removeAllViews();
        container.addView(card);
        // A null listener leaves the card without a click listener. The tap passes null extras, so
        // the selection screen gets no "extra-hashmap".
        if (listener != null) {
            card.setOnClickListener(view -> android.support.v4.media.session.b_2.S(ScreenRegistry.territorySelection, listener, null));
        }
        this.first = container;
        this.second = card;
        this.third = listener;
    }

    /** The menu header: the account of a signed-in user, else sign-in; a tap opens it. */
    public ChangeDateView(Activity activity, ViewGroup container, Activity listener) {
        View header = LayoutInflater.from(activity).inflate(R.layout.block_menu_header, container, false);
        TextView title = header.findViewById(R.id.tvMenuHeaderTitle);
        // Sign-in state is read once, here. The title and the tap's target keep that value even if
        // the user signs in or out later, until a new header is built.
        boolean signedIn = ServiceLocator.getLoginRequest().isLoggedIn();
        title.setText(signedIn ? R.string.menu_header_account : R.string.menu_header_sign_in);
        // Only the title is bound; the binding's two other view slots are null.
        this.contentBinding = new ContentBinding((ConstraintLayout) header, title, null, null, 5);
        container.removeAllViews();
        container.addView(header);
        header.setOnClickListener(view -> {
            // The tap casts listener to MainActivity, so this header must be built with the main
            // activity.
            MainActivity main = (MainActivity) listener;
            // For a signed-in user, the activity title becomes the account screen's title, and -1
            // is passed so that no menu row stays selected.
            if (signedIn) {
                main.setTitle(ScreenRegistry.getTitle(main, ScreenRegistry.account.name));
                main.clearSelectionExcept(-1);
            }
            // The drawer closes before navigating. Because S is called from the main activity, Q
            // swaps the fragment in place when the target is a menu or fragment route.
            main.closeDrawer();
            android.support.v4.media.session.b_2.S(signedIn ? ScreenRegistry.account : ScreenRegistry.signIn, main, null);
        });
        this.first = container;
        this.second = header;
        this.third = listener;
    }

    /** The cancel-booking form for booking (second), its view (first) offering reasons. */
    public ChangeDateView(Activity activity, Booking booking, List reasons) {
        // Inflated with a null parent, so the form's root gets no layout params until it is placed
        // somewhere.
        ScrollView form = (ScrollView) LayoutInflater.from(activity).inflate(R.layout.cancel_booking_form, null, false);
        Spinner spinner = form.findViewById(R.id.cancel_booking_reasons);
        TextView title = form.findViewById(R.id.cancel_booking_title);
        title.setText(R.string.cancel_booking_title);
        // ArrayAdapter shows each reason by its toString(), one row per list element, in list
        // order.
        spinner.setAdapter(new ArrayAdapter<Object>(activity, R.layout.item_spinner_environment, reasons));
        this.binding = new PanelBinding(form, form.findViewById(R.id.cancel_booking_header), form.findViewById(R.id.cancel_booking_comment),
                spinner, title, form.findViewById(R.id.cancel_booking_subtitle), form.findViewById(R.id.cancel_booking_text));
        this.items = reasons;
        this.reasons = reasons;
        // Set only after binding and items are assigned, because a Spinner also reports its
        // initial selection once laid out and the listener receives this object.
        spinner.setOnItemSelectedListener(new ItemSelectionListener(0, this));
        this.first = form;
        this.second = booking;
    }

    /**
     * first and second repeat fragment and node so the shared fields are filled as in the other
     * uses; third stays null.
     */
    public ChangeDateView(String trackingName, Object fragment, Object node) {
        this.trackingName = trackingName;
        this.fragment = fragment;
        this.node = node;
        this.first = fragment;
        this.second = node;
    }

    public ChangeDateView(Context context) {
        FrameLayout container = new FrameLayout(context);
        RotationLayout rotationLayout = new RotationLayout(context);
        TextView text = new TextView(context);
        // The text sits inside the rotation layout, which sits inside the outer container, so a
        // rotation applies to the text while setHeaderBackground acts on the container.
        rotationLayout.addView(text);
        container.addView(rotationLayout);
        this.first = container;
        this.second = rotationLayout;
        this.third = text;
    }

    /**
     * Results are delivered by posting to handler, so success and failure run on the handler's
     * thread, not on the HTTP callback's thread.
     */
    public ChangeDateView(Handler handler, Function1 success, Function1 failure) {
        this.first = handler;
        this.second = success;
        this.third = failure;
    }

    /**
     * The failure callback receives the exception's toString(), meaning its class name and
     * message, not the exception object.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        ((Handler) first).post(() -> ((Function1) third).invoke(e.toString()));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        // The body is read here, on the thread that delivered the response, and only the resulting
        // string is handed to the handler.
        String body = response.body.string();
        ((Handler) first).post(() -> {
            // An "OK" status with an empty results array makes getJSONObject(0) throw a
            // JSONException, which the catch below turns into a failure.
            try {
                JSONObject json = new JSONObject(body);
                // Only the status "OK" counts as success. Any other status goes to failure with a
                // fixed message.
                if ("OK".equals(json.getString("status"))) {
                    ((Function1) second).invoke(json.getJSONArray("results").getJSONObject(0).getString("formatted_address"));
                } else {
                    ((Function1) third).invoke("Can't find address");
                }
            } catch (JSONException e) {
                ((Function1) third).invoke(e.toString());
            }
        });
    }

    /**
     * The date block in place of what container held: first is the day's text, second the date
     * the booking has, third the day picked since (null until one is).
     */
    public ChangeDateView(Activity activity, ViewGroup container, Date date, TimeSelectionListener listener) {
        TextView dayText = new TextView(activity);
        // The day text replaces whatever the container held. third starts out null, so the block
        // first shows the booking's date.
        container.removeAllViews();
        container.addView(dayText);
        this.first = dayText;
        this.second = date;
        dayText.setText(a_2.E(date, 2));
        dayText.setOnClickListener(view -> {
            Calendar shown = Calendar.getInstance();
            // The picker opens on the day most recently stored by setSelectedDate, or else on the
            // booking's date.
            shown.setTime(third != null ? (Date) third : date);
            // DatePickerDialog months are 0-based while LocalDate months are 1-based, hence month
            // + 1: picking March gives month 2, which becomes LocalDate month 3. The pick goes
            // only to listener; the shown text changes only when setSelectedDate is called.
            new DatePickerDialog(activity, (picker, year, month, day) ->
                    listener.onDatePicked(new CalendarDay(LocalDate.of(year, month + 1, day))),
                    shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /** Shows the picked day in the block. */
    public void setSelectedDate(Date date) {
        // Storing the day makes the next picker open on it and makes getSelectedDates return it.
        third = date;
        ((TextView) first).setText(a_2.E(date, 2));
    }

    /** Shows the booking's own day again. */
    public void resetDate() {
        // Clearing third makes the picker and getSelectedDates fall back to the booking's date.
        third = null;
        ((TextView) first).setText(a_2.E((Date) second, 2));
    }

    /** The activity a side menu block (territory card, menu header) opens screens from (third). */
    public Object getHost() {
        // For the territory card this may be null, since that constructor accepts a null listener.
        return third;
    }

    /** The block is its own date picker (its picks come from a dialog). */
    public ChangeDateView getDatePickerView() {
        return this;
    }

    /** The day shown: the one picked, else the booking's own. */
    public List<LocalDate> getSelectedDates() {
        // Only valid on date blocks: the other uses keep other types in second and third, so these
        // casts would fail there.
        Date date = third != null ? (Date) third : (Date) second;
        // Read through a calendar: the day picked is a java.sql.Date, which has no instant.
        Calendar day = Calendar.getInstance();
        // Calendar months are 0-based, hence the + 1. The result always holds exactly one day, and
        // singletonList makes it unmodifiable.
        day.setTime(date);
        return java.util.Collections.singletonList(LocalDate.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
    }

    /** The picker is a dialog, so there is no open block to fold; kept for the callers. */
    public void collapse() {
    }

    /** As collapse: nothing stays unfolded in this block. */
    public void setExpanded(boolean expanded) {
    }

    /** The container's background, whose padding becomes the container's. */
    public void setHeaderBackground(Drawable background) {
        // The background's own padding replaces any padding the container had before. A null
        // background leaves the Rect at zero, which clears the padding.
        View container = (View) first;
        container.setBackground(background);
        Rect padding = new Rect();
        // getPadding fills the Rect; a background with no padding leaves it at zero.
        if (background != null) {
            background.getPadding(padding);
        }
        container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
