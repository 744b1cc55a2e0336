// Stand-in for Google Maps Android Utils' IconGenerator, under the name of the class the shrinker
// merged it into: a container (first) holding a rotation layout (second) with the text view of the
// icon (third), drawn into marker icons; setHeaderBackground is its setBackground. The shrinker
// merged the app's reverse-geocoding callback into it too: made from a handler (first), a success
// (second) and a failure (third), it posts the first result's address, or the failure's message.
package app.api;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import calls.HttpCall;

import com.google.maps.android.ui.RotationLayout;

import httpclient.HttpCallback;
import httpclient.HttpResponse;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeDateView implements HttpCallback {
    public final Object first;
    public final Object second;
    public Object third;

    public ChangeDateView(Context context) {
        FrameLayout container = new FrameLayout(context);
        RotationLayout rotationLayout = new RotationLayout(context);
        TextView text = new TextView(context);
        rotationLayout.addView(text);
        container.addView(rotationLayout);
        this.first = container;
        this.second = rotationLayout;
        this.third = text;
    }

    public ChangeDateView(Handler handler, Function1 success, Function1 failure) {
        this.first = handler;
        this.second = success;
        this.third = failure;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ((Handler) first).post(() -> ((Function1) third).invoke(e.toString()));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        String body = response.body.string();
        ((Handler) first).post(() -> {
            try {
                JSONObject json = new JSONObject(body);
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

    /** The container's background, whose padding becomes the container's. */
    public void setHeaderBackground(Drawable background) {
        View container = (View) first;
        container.setBackground(background);
        Rect padding = new Rect();
        if (background != null) {
            background.getPadding(padding);
        }
        container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
