/*
 * Handles the completion of an HTTP call for several request types. Failures become a message and
 * a code for the Function2 field. Successful responses have their body read on the calling thread,
 * and then a task is posted to the Handler to decode the body and invoke the callbacks. kind
 * selects both the failure mapping and which posted task decodes the body.
 */
package app.api.parse;

import streams.RealSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import runtime.TypeChecks;

import util.MutableHolder;

import android.os.Handler;

import calls.HttpCall;

import app.di3.ServiceLocator;

import httpclient.HttpBody;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ResponseCallback implements HttpCallback {
    public final int kind;
    public final Function2 errorCallback;
    public final Handler handler;
    public final Function1 successCallback;

    /**
     * This constructor takes generic Lambda objects and casts them, so they must implement
     * Function2 and Function1 respectively or a ClassCastException is thrown.
     */
    public ResponseCallback(Lambda lambda, Handler handler, Lambda lambda2, int i) {
        this.kind = i;
        this.errorCallback = (Function2) lambda;
        this.handler = handler;
        this.successCallback = (Function1) lambda2;
    }

    public ResponseCallback(Handler handler, Function2 errorCallback, Function1 listCallback1, int i) {
        this.kind = i;
        this.handler = handler;
        this.errorCallback = errorCallback;
        this.successCallback = listCallback1;
    }

    @Override
    public final void onFailure(HttpCall call, IOException iOException) {
        Function2 errorCallback = this.errorCallback;
        TypeChecks.checkParameter(call, "call");
        switch (this.kind) {
            case 0:
                // -1 is passed as the code because a transport failure has no HTTP status.
                errorCallback.invoke(iOException.toString(), -1);
                return;
            case 1:
                // Kind 1 maps unreachable-host and timeout errors to the network manager's
                // no-internet message and its code; every other IOException is reported with its
                // text and -1.
                if ((iOException instanceof UnknownHostException) || (iOException instanceof SocketTimeoutException)) {
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    String str = ServiceLocator.getNetworkManager().getNoInternetMessage();
                    TypeChecks.checkNotNull(str);
                    errorCallback.invoke(str, ServiceLocator.getNetworkManager().getErrorCode());
                    return;
                }
                errorCallback.invoke(iOException.toString(), -1);
                return;
            default:
                errorCallback.invoke(iOException.toString(), -1);
                return;
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) throws IOException {
        switch (this.kind) {
            case 0:
                HttpBody body = response.body;
                TypeChecks.checkNotNull(body);
                final long contentLength = body.contentLength();
                // A body longer than Integer.MAX_VALUE bytes cannot fit in a byte array, so it is
                // refused before reading.
                if (contentLength > 2147483647L) {
                    throw new IOException(TypeChecks.concat(Long.valueOf(contentLength), "Cannot buffer entire body for content length: "));
                }
                RealSource source = body.source();
                byte[] bytes;
                try {
                    bytes = source.readBytes();
                } catch (Throwable th) {
                    // close the source with the failure attached, then rethrow it
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(source, th);
                    }
                }
                // On the success path, the source is closed with no attached cause.
                CloseableKt.closeFinally(source, null);
                int length = bytes.length;
                // A length of -1 means none was declared, so the check is skipped. For example, a
                // declared 1200 with 1100 bytes read throws.
                if (contentLength != -1 && contentLength != length) {
                    throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
                }
                // Only the decoding and the callbacks run on the Handler's thread; the body has
                // already been read here.
                this.handler.post(new RunnableTask(response, bytes, this.successCallback, this.errorCallback, 0));
                return;
            case 1:
                HttpBody body2 = response.body;
                TypeChecks.checkNotNull(body2);
                final String text = body2.string();
                // Kind 1 reads the body as text and hands it, with a fresh MutableHolder, to
                // BackgroundTask.
                this.handler.post(new BackgroundTask(response, new MutableHolder(), text, this.successCallback, this.errorCallback, 0));
                return;
            case 2:
                HttpBody body3 = response.body;
                TypeChecks.checkNotNull(body3);
                final String text2 = body3.string();
                // Kinds 2 and 3 pass the Function2 field as the task's success slot, which
                // receives coordinates, and the Function1 field as its failure slot, which
                // receives a message.
                this.handler.post(new JsonResponseTask(text2, this.errorCallback, this.successCallback, 0));
                return;
            default:
                HttpBody body4 = response.body;
                TypeChecks.checkNotNull(body4);
                final String text3 = body4.string();
                this.handler.post(new JsonResponseTask(text3, this.errorCallback, this.successCallback, 1));
                return;
        }
    }
}
