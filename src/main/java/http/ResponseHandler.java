/*
 * Adapts an HTTP client callback to two list callbacks. Both outcomes are posted to the given
 * Handler, so onSuccess and onError run on that Handler's thread. On failure, e.toString() is
 * passed on, which is the exception's class name followed by its message.
 */
package http;

import android.os.Handler;

import app.api.parse.BackgroundTask;
import app.search.ListCallback;

import calls.HttpCall;

import httpclient.HttpCallback;
import httpclient.HttpResponse;

import java.io.IOException;

import util.MutableHolder;

/**
 * The answer of a place autocomplete call (kind 1): its text is parsed on the handler's thread into
 * the results holder and handed to onSuccess; a failed call hands its error text to onError there.
 */
public final class ResponseHandler implements HttpCallback {
    public final int kind;
    public final ListCallback onError;
    public final Handler handler;
    public final MutableHolder results;
    public final ListCallback onSuccess;

    public ResponseHandler(ListCallback onError, Handler handler, MutableHolder results, ListCallback onSuccess, int kind) {
        this.kind = kind;
        this.onError = onError;
        this.handler = handler;
        this.results = results;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        this.handler.post(() -> this.onError.invoke(e.toString()));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        // The body is read to a string before posting, on the thread that calls onResponse. An
        // IOException from that read leaves onResponse as an exception and does not reach onError.
        String text = response.body.string();
        this.handler.post(new BackgroundTask(new MutableHolder(), text, this.results, this.onSuccess, this.onError));
    }
}
