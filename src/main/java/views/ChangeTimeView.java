/*
 * Serves, depending on the constructor used, either as a change-time block or as a directions
 * request. The block constructor builds a vertical column of two labels and a picker container,
 * records them in binding, gives the picker container to the time picker and then fills the labels
 * through reset(). run() builds a GET from url and headers, enqueues it and posts either outcome
 * to the main looper. parse() fills strings from a translations XML independently of both.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.api2.TimeRestrictionType;
import app.routes.ResponseHolder;
import app.routes.RouteParser;
import calls.HttpCall;
import directions.DirectionsService;
import http.HttpClient;
import http.HttpClientBuilder;
import httpclient.HttpCallback;
import httpclient.HttpResponse;
import io.ralbetia.padamvx.R;
import io.sentry.config.a_2;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import picker.DateChangeListener;
import picker.TimeoutHandler;
import request.RequestBuilder;
import app.ui.binding.ListItemBinding;

/**
 * A class the shrinker merged several roles into, told apart by kind (others are still pending).
 * The booking change screen's change-time block (the five-argument constructor) is put into its
 * container in place of what it held: the booking's pickup and dropoff times over a time picker set
 * on the pickup time (timePickerView, which tells the listener of each change); binding holds the
 * two time labels (pickup in secondaryView, dropoff in tertiaryView) and the picker (blockTimePicker), which the screen rewrites when
 * the picked time differs; reset() shows the booking's times again. Kind 9 runs a walking directions call: a GET of url with
 * the headers (pairs of name and value) for the directions service; on the main thread its answer
 * is parsed into the route's points, which go to success, while a failed call or an error status
 * goes to failure. The parser logs the answer while the service's session is there.
 */
public final class ChangeTimeView implements Runnable {
    /**
     * These are the directions role's untyped inputs. run() casts them to Function1,
     * DirectionsService, String and a List of Pair, so a value of another type fails there with a
     * ClassCastException.
     */
    public final Object failure;
    public final Object service;
    public final Object url;
    public final Object headers;
    public final Object success;
    public final int kind;
    /** The change-time block's time picker, which that role sets. */
    public TimeoutHandler timePickerView;
    /** Whether the change-time block's picker is meant open (the screen shows or hides blockTimePicker). */
    public boolean expanded = true;
    public Context context;
    public ListItemBinding binding;
    private Date pickupDate;
    private Date dropoffDate;
    /** The translation reader's role: the strings of the translations it parsed, by name. */
    public final Map<String, String> strings = new HashMap<>();

    public ChangeTimeView(Object failure, Object service, Object url, Object headers, Object success, int kind) {
        this.failure = failure;
        this.service = service;
        this.url = url;
        this.headers = headers;
        this.success = success;
        this.kind = kind;
    }

    public ChangeTimeView(Context context, ViewGroup container, Date pickupDate, Date dropoffDate, DateChangeListener listener) {
        // Chaining with kind -1 and null inputs keeps the final fields assigned. Calling run() on
        // a block therefore throws at the kind check.
        this(null, null, null, null, null, -1);
        this.context = context;
        this.pickupDate = pickupDate;
        this.dropoffDate = dropoffDate;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView pickupTime = new TextView(context);
        TextView dropoffTime = new TextView(context);
        ConstraintLayout picker = new ConstraintLayout(context);
        column.addView(pickupTime);
        column.addView(dropoffTime);
        column.addView(picker);
        container.removeAllViews();
        container.addView(column);
        // reset() reads the labels back through binding's secondaryView and tertiaryView, so the
        // positions given here decide which label shows which time.
        binding = new ListItemBinding((View) column, (TextView) null, pickupTime, (View) picker, (View) dropoffTime, 9);
        // The picker starts at the pickup date under the pickup restriction. Its changes go
        // straight to the listener and do not pass through this class.
        timePickerView = new TimeoutHandler(context, picker, pickupDate, TimeRestrictionType.PICKUP_TIME_RESTRICTION, listener);
        reset();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** The context the change-time block was made in. */
    public Context getHostContext() {
        return context;
    }

    /** Shows the booking's own pickup and dropoff times, as before any pick. */
    public void reset() {
        show((TextView) binding.secondaryView, R.string.assistance_change_time_pickup_label, pickupDate);
        show((TextView) binding.tertiaryView, R.string.assistance_change_time_dropoff_label, dropoffDate);
    }

    private void show(TextView label, int text, Date date) {
        // The label reads the resource string, a space, then whatever a_2.K returns for the date.
        // The default typeface and VISIBLE are set again, so a label the screen restyled returns
        // to its plain form.
        label.setText(context.getString(text) + " " + a_2.K(date));
        label.setTypeface(Typeface.DEFAULT);
        label.setVisibility(TextView.VISIBLE);
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("ChangeTimeView kind " + kind);
        }
        Function1 onFailure = (Function1) failure;
        Function1 onSuccess = (Function1) success;
        String address = (String) url;
        RequestBuilder builder = new RequestBuilder(0).url(address);
        // Headers are added in list order, each Pair used as name then value.
        for (Object header : (List) headers) {
            builder.header((String) ((Pair) header).getFirst(), (String) ((Pair) header).getSecond());
        }
        builder.method("GET", null);
        // Each run builds a fresh client with a 30000 ms (30-second) timeout.
        HttpClient client = new HttpClient(new HttpClientBuilder().timeout(30000L, TimeUnit.MILLISECONDS));
        // Both outcomes are posted through this handler, so onFailure and onSuccess always run on
        // the main thread, whatever thread the HTTP callback comes on.
        Handler main = new Handler(Looper.getMainLooper());
        new HttpCall(client, builder.build(), false).enqueue(new HttpCallback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                main.post(() -> onFailure.invoke(e.toString()));
            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                // The body is read on the callback's thread before posting, so the main-thread
                // block only handles a String.
                String body = response.body.string();
                main.post(() -> {
                    // Integer division groups statuses. Any status from 200 to 299 gives 2 and
                    // goes on to parsing; 404 gives 4 and becomes onFailure("404 " + body).
                    if (response.code / 100 != 2) {
                        onFailure.invoke(response.code + " " + body);
                        return;
                    }
                    // service must be a DirectionsService, or this cast throws; a new holder is
                    // made for each response from its sessionRef.
                    ResponseHolder owner = new ResponseHolder(((DirectionsService) service).sessionRef);
                    // The parser gets a fresh ObjectRef and list, the raw body and address, and
                    // both callbacks. It runs synchronously on the main thread.
                    new RouteParser(new Ref.ObjectRef(), body, owner, address, new ArrayList(), onSuccess, onFailure).run();
                });
            }
        });
    }

    /** The translation reader's role: keeps the strings of a Phrase translations file (Android resources XML). */
    public void parse(locale.LocaleBundle locale, InputStream input) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(input, "UTF-8");
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                // nextText() takes the element's text and moves to its end tag. A repeated name
                // overwrites the earlier value, and a missing name attribute stores the text under
                // a null key.
                strings.put(parser.getAttributeValue(null, "name"), parser.nextText());
            }
        }
    }
}
