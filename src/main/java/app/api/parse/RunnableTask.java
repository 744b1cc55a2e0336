/*
 * Runs one of four deferred actions selected by kind, each reading its inputs from four untyped
 * slots. The actions are: delivering a downloaded body as a base64 data URI or an HTTP error,
 * recording a translation version result, running an integration step under a lock, and hooking a
 * callback and a draw listener onto a window. Each branch casts its slots to the types it expects
 * before use.
 */
package app.api.parse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import runtime.TypeChecks;

import android.support.v4.media.session.b_2;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import formatting.LocaleFormatter;

import httpclient.HttpResponse;

import io.sentry.E_2;
import io.sentry.android.core.A_2;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.g1_2;
import io.sentry.y_2;

import locale.LocaleBundle;

import kotlin.reflect.KProperty;

import sync.TranslationCallback;

import translations.EmptyResult;
import translations.FailedResult;
import translations.TranslationStore;
import translations.VersionResult;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 2 task whose second slot comes from a static field instead of an argument.
     */
    public RunnableTask(EnvelopeFileObserverIntegration integration, g1_2 options, String path) {
        this.kind = 2;
        y_2 hub = y_2.a;
        this.first = integration;
        this.second = hub;
        this.third = options;
        this.fourth = path;
    }

    public RunnableTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HttpResponse response = (HttpResponse) this.first;
                byte[] bArr = (byte[]) this.second;
                Function1 success = (Function1) this.third;
                Function2 failure = (Function2) this.fourth;
                TypeChecks.checkParameter(response, "$response");
                TypeChecks.checkParameter(bArr, "$bytesResponse");
                TypeChecks.checkParameter(success, "$success");
                TypeChecks.checkParameter(failure, "$failure");
                int i = response.code;
                // Codes 200 through 206 count as success. A 204 with an empty body still succeeds
                // and yields only the data URI prefix.
                if (200 <= i && i < 207) {
                    // Bytes are wrapped as a base64 data URI typed audio/amr, with no line breaks
                    // since NO_WRAP is set.
                    success.invoke("data:audio/amr;base64," + Base64.encodeToString(bArr, Base64.NO_WRAP));
                    return;
                }
                // Any other code, such as 404 or a 3xx, goes to failure with the response's
                // message and the code.
                failure.invoke(response.message, Integer.valueOf(i));
                return;
            case 1:
                b_2 apiResult = (b_2) this.first;
                LocaleBundle localeBundle = (LocaleBundle) this.second;
                io.sentry.android.core.performance.c_2 parent = (io.sentry.android.core.performance.c_2) this.third;
                TranslationCallback callback = (TranslationCallback) this.fourth;
                TypeChecks.checkParameter(apiResult, "$apiResult");
                TypeChecks.checkParameter(localeBundle, "$lBundle");
                TypeChecks.checkParameter(parent, "this$0");
                // Only a VersionResult records anything. FailedResult and EmptyResult report
                // false, and any other result type returns without calling back.
                boolean isSuccess = apiResult instanceof VersionResult;
                if (isSuccess) {
                    String str = ((VersionResult) apiResult).version;
                    Logger.info("Store Translations Version " + str + " for " + LocaleFormatter.describe(localeBundle));
                    String hash = localeBundle.hash();
                    TranslationStore translationStore = (TranslationStore) parent.o;
                    translationStore.getClass();
                    TypeChecks.checkParameter(hash, "localeHash");
                    TypeChecks.checkParameter(str, "version");
                    // The version is stored under the locale's hash, so each locale keeps its own
                    // version.
                    translationStore.preferences.edit().putString(hash, str).apply();
                    // The update time is stored as whole seconds, so 12345678 ms becomes the
                    // string 12345.
                    String valueOf = String.valueOf(System.currentTimeMillis() / 1000);
                    KProperty property = TranslationStore.properties[0];
                    translationStore.lastUpdate.setValue(property, valueOf);
                    // The callback is optional; with none, the version is still stored.
                    if (callback != null) {
                        callback.onResult.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                } else if (apiResult instanceof FailedResult) {
                    if (callback != null) {
                        callback.onResult.invoke(Boolean.FALSE);
                        return;
                    }
                    return;
                } else if ((apiResult instanceof EmptyResult) && callback != null) {
                    callback.onResult.invoke(Boolean.FALSE);
                    return;
                } else {
                    return;
                }
            case 2:
                EnvelopeFileObserverIntegration envelopeFileObserverIntegration = (EnvelopeFileObserverIntegration) this.first;
                E_2 hub = (E_2) this.second;
                g1_2 options = (g1_2) this.third;
                String path = (String) this.fourth;
                // The call runs inside a block synchronized on the integration's o field and is
                // skipped when its n field is true. Another thread locking the same object
                // therefore cannot interleave between the check and the call.
                synchronized (envelopeFileObserverIntegration.o) {
                    if (!envelopeFileObserverIntegration.n) {
                        envelopeFileObserverIntegration.h(hub, options, path);
                    }
                }
                return;
            default:
                Window window = (Window) this.first;
                // peekDecorView returns null when the window has no decor view yet, and in that
                // case neither the callback nor the draw listener is installed.
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    // The window callback is replaced before the draw listener is attached to the
                    // decor view's tree observer.
                    window.setCallback((Window.Callback) this.second);
                    io.sentry.android.core.internal.util.e_2 drawListener = new io.sentry.android.core.internal.util.e_2(peekDecorView, (Runnable) this.third);
                    ((A_2) this.fourth).getClass();
                    peekDecorView.getViewTreeObserver().addOnDrawListener(drawListener);
                    return;
                }
                return;
        }
    }
}
