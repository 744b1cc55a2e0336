package views;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.routes.ResponseHolder;
import app.routes.RouteParser;
import calls.HttpCall;
import directions.DirectionsService;
import http.HttpClient;
import http.HttpClientBuilder;
import httpclient.HttpCallback;
import httpclient.HttpResponse;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import request.RequestBuilder;

/**
 * A class the shrinker merged several roles into, told apart by kind (the booking change's time
 * block and others are still pending). Kind 9 runs a walking directions call: a GET of url with
 * the headers (pairs of name and value) for the directions service; on the main thread its answer
 * is parsed into the route's points, which go to success, while a failed call or an error status
 * goes to failure. The parser logs the answer while the service's session is there.
 */
public final class ChangeTimeView implements Runnable {
    public final Object failure;
    public final Object service;
    public final Object url;
    public final Object headers;
    public final Object success;
    public final int kind;
    /** The change-time block's time picker (a picker.TimeoutHandler), which that role sets. */
    public Object timePickerView;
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

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("ChangeTimeView kind " + kind);
        }
        Function1 onFailure = (Function1) failure;
        Function1 onSuccess = (Function1) success;
        String address = (String) url;
        RequestBuilder builder = new RequestBuilder(0).url(address);
        for (Object header : (List) headers) {
            builder.header((String) ((Pair) header).getFirst(), (String) ((Pair) header).getSecond());
        }
        builder.method("GET", null);
        HttpClient client = new HttpClient(new HttpClientBuilder().timeout(30000L, TimeUnit.MILLISECONDS));
        Handler main = new Handler(Looper.getMainLooper());
        new HttpCall(client, builder.build(), false).enqueue(new HttpCallback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                main.post(() -> onFailure.invoke(e.toString()));
            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                String body = response.body.string();
                main.post(() -> {
                    if (response.code / 100 != 2) {
                        onFailure.invoke(response.code + " " + body);
                        return;
                    }
                    ResponseHolder owner = new ResponseHolder(((DirectionsService) service).sessionRef);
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
                strings.put(parser.getAttributeValue(null, "name"), parser.nextText());
            }
        }
    }
}
