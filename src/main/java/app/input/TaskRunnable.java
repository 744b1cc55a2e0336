/*
 * Packs many unrelated deferred actions into one Runnable type. The mode chosen at construction
 * selects a branch in run, and that branch casts target and payload to the types it expects.
 * Callers must pair each mode with matching target and payload objects, or the casts throw
 * ClassCastException when the task runs. Two constructors fix the mode, 10 and 12, and put the
 * static io.sentry.y_2.a value in the other slot; the three-argument constructor accepts any mode.
 */
package app.input;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import app.billing.StringFormatter;
import app.shared.helpers.DialogUtils;
import app.ui.binding.ListItemBinding;
import app.util.ViewExtensions;
import barcode.ScanResult;
import executor.SerialExecutor;
import fonts.FontCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity;
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;
import io.ralbetia.padamvx.utils.CodeScanner.CodeScannerActivity;
import io.sentry.ILogger;
import io.sentry.V0_2;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.android.core.V_2;
import io.sentry.g1_2;
import io.sentry.p1_2;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.di3.ServiceLocator;
import scanner.ScannerCallback;
import signup.SignUpPresenter;
import bellevex.callbacks.BelleVexSupplierLambda;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 22 have their own cases, and any other value falls to
     * the search-suggestion default.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * Mode 10: the static value becomes the receiver, and the options object later supplies the
     * flush timeout.
     */
    public TaskRunnable(g1_2 config) {
        this.mode = 10;
        this.target = io.sentry.y_2.a;
        this.payload = config;
    }

    /**
     * Mode 12: the integration becomes the receiver, and the static value is handed to its b
     * method.
     */
    public TaskRunnable(AppLifecycleIntegration target) {
        this.mode = 12;
        this.target = target;
        this.payload = io.sentry.y_2.a;
    }

    public TaskRunnable(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // ViewImeHelper.showSoftInput posts this case, so the request runs later from the
            // view's queue rather than inside the caller. Flag 0 asks for no extra show flags.
            case 0:
                InputMethodManager imm = (InputMethodManager) this.target;
                ViewImeHelper helper = (ViewImeHelper) this.payload;
                imm.showSoftInput(helper.view, 0);
                return;
            // Delivers the string payload to a one-argument callback.
            case 1:
                Function1 success = (Function1) this.target;
                String it = (String) this.payload;
                success.invoke(it);
                return;
            // Shows an error dialog in the presenter's context, with the payload as the message
            // and a close label read from resources.
            case 2:
                SignUpPresenter presenter = (SignUpPresenter) this.target;
                String error = (String) this.payload;
                Context context = (Context) presenter.context;
                String close = context.getString(2131886211);
                DialogUtils.showErrorDialog(context, error, null, close, null, null, 236);
                return;
            // Checks a scanned code against the booking of the BelleVexActivity held in
            // ServiceLocator, then finishes the scanner activity. If the reference or its value is
            // null, no check runs and only finish is reached.
            case 3:
                int unusedState = CodeScannerActivity.scannerState;
                ScanResult scanResult = (ScanResult) this.target;
                CodeScannerActivity scannerActivity = (CodeScannerActivity) this.payload;
                String getText = scanResult.text;
                Reference reference = ServiceLocator.activityRef;
                BelleVexActivity owner = reference != null ? (BelleVexActivity) ((ScannerCallback) reference.get()) : null;
                if (owner != null) {
                    Function0 onReadyCheckCode = new BelleVexSupplierLambda(owner, 1);
                    try {
                        // nextValue parses only the first JSON value. Text whose first value is an
                        // array, string or number leaves bidObject null and shows the formatted
                        // error dialog.
                        Object nextValue = new JSONTokener(getText).nextValue();
                        JSONObject bidObject = nextValue instanceof JSONObject ? (JSONObject) nextValue : null;
                        if (bidObject != null) {
                            Object bidObjectBusId = bidObject.has("bus_id") ? bidObject.get("bus_id") : null;
                            // A missing bus_id, or one that is not an Integer (for example "12" as
                            // a string, or 12.5), shows the formatted error. Only an Integer goes
                            // on to the id comparison.
                            if ((bidObjectBusId instanceof Integer ? (Integer) bidObjectBusId : null) == null) {
                                String errorMessage = owner.getString(2131886352);
                                errorMessage = StringFormatter.formatTemplate(errorMessage, "Sample Transit");
                                String closeLabel = owner.getString(2131886211);
                                DialogUtils.showErrorDialog(owner, errorMessage, null, closeLabel, null, null, 236);
                            } else if (bidObject.getInt("bus_id") == owner.mBooking.busProfile.id) {
                                onReadyCheckCode.invoke();
                            } else {
                                String errorMessage = owner.getString(2131886351);
                                String closeLabel = owner.getString(2131886211);
                                DialogUtils.showErrorDialog(owner, errorMessage, null, closeLabel, null, null, 236);
                            }
                        } else {
                            String errorMessage = owner.getString(2131886352);
                            errorMessage = StringFormatter.formatTemplate(errorMessage, "Sample Transit");
                            String closeLabel = owner.getString(2131886211);
                            DialogUtils.showErrorDialog(owner, errorMessage, null, closeLabel, null, null, 236);
                        }
                    } catch (JSONException jsonException) {
                        // Malformed text rethrows the JSONException unchecked, so in that case the
                        // scanner activity is not finished.
                        throw sneakyThrow(jsonException);
                    }
                }
                scannerActivity.finish();
                return;
            // Shows the payload as a toast over the scanner activity; 0 is Toast.LENGTH_SHORT.
            case 4:
                int unusedToastState = CodeScannerActivity.scannerState;
                CodeScannerActivity toastActivity = (CodeScannerActivity) this.target;
                String errorMessage = (String) this.payload;
                Toast.makeText(toastActivity, errorMessage, 0).show();
                return;
            case 5:
                androidx.lifecycle.l_2 queue = (androidx.lifecycle.l_2) this.target;
                Runnable runnable = (Runnable) this.payload;
                // If offer refuses the runnable, an IllegalStateException is thrown rather than
                // dropping it silently; a runs only after a successful offer.
                if (!queue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                queue.a();
                return;
            // Forwards a loaded Typeface to the font callback.
            case 6:
                ((FontCallback) this.target).onTypefaceLoaded((Typeface) this.payload);
                return;
            // Builds a three-line error for the date field: a fixed message, the payload text and
            // an example of today's date. Spaces are replaced with char 160, the non-breaking
            // space, so each part is not broken at its spaces.
            case 7:
                Object[] formatArgs = new Object[1];
                com.google.android.material.datepicker.v_2 watcher = (com.google.android.material.datepicker.v_2) this.target;
                TextInputLayout textInputLayout = watcher.l;
                Context fieldContext = textInputLayout.getContext();
                String string = fieldContext.getString(2131887011);
                String str = (String) this.payload;
                String formatted = String.format(fieldContext.getString(2131887013), str.replace(' ', (char) 160));
                String exampleFormat = fieldContext.getString(2131887012);
                Date date = new Date(com.google.android.material.datepicker.z_2.d().getTimeInMillis());
                formatArgs[0] = watcher.n.format(date).replace(' ', (char) 160);
                textInputLayout.setError(string + "\n" + formatted + "\n" + String.format(exampleFormat, formatArgs));
                watcher.u.getError();
                watcher.v.getClass();
                watcher.t.a();
                return;
            // Runs the next task, and the finally block schedules the executor's following task
            // even if this one throws, so one failure does not stall the serial chain.
            case 8:
                Runnable next = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.target;
                executor.getClass();
                try {
                    next.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 9:
                ((io.sentry.k_2) this.target).f((io.sentry.M) this.payload);
                return;
            // Passes the options' flush timeout, in milliseconds, to the target's g call.
            case 10:
                ((io.sentry.E_2) this.target).g(((g1_2) this.payload).getFlushTimeoutMillis());
                return;
            case 11:
                io.sentry.android.core.a_2 statusHolder = (io.sentry.android.core.a_2) this.target;
                io.sentry.transport.f_2 option = (io.sentry.transport.f_2) this.payload;
                statusHolder.getClass();
                statusHolder.s = option.c();
                statusHolder.t.set(false);
                return;
            case 12:
                ((AppLifecycleIntegration) this.target).b((io.sentry.E_2) this.payload);
                return;
            // compareAndSet lets only the first run with a given AtomicBoolean do the cleanup;
            // later runs that share it return at once. The cleanup calls d on two metric objects
            // and unregisters the provider's callback, all while holding the provider's lock.
            case 13:
                final V_2 callbacks = (V_2) this.target;
                final AtomicBoolean disable = (AtomicBoolean) this.payload;
                callbacks.getClass();
                if (disable.compareAndSet(false, true)) {
                    final SentryPerformanceProvider provider = callbacks.o;
                    synchronized (provider) {
                        io.sentry.android.core.performance.c_2 metrics = io.sentry.android.core.performance.c_2.g();
                        ((io.sentry.android.core.performance.d_2) metrics.o).d();
                        ((io.sentry.android.core.performance.d_2) metrics.n).d();
                        Application application = provider.m;
                        // Unregistering is skipped when either the application or the stored
                        // callback is null.
                        if (application != null) {
                            V_2 callback = provider.n;
                            if (callback != null) {
                                application.unregisterActivityLifecycleCallbacks(callback);
                            }
                        }
                    }
                }
                return;
            case 14:
                final TempSensorBreadcrumbsIntegration sensorIntegration = (TempSensorBreadcrumbsIntegration) this.target;
                final g1_2 options = (g1_2) this.payload;
                // Calls b with the options only if p is still false; the check and the call run
                // together under the lock on q.
                synchronized (sensorIntegration.q) {
                    if (!sensorIntegration.p) {
                        sensorIntegration.b(options);
                    }
                }
                return;
            // Only tests that Choreographer.getInstance succeeds on the current thread, which
            // throws when that thread has no Looper. A failure is logged at ERROR instead of
            // propagating.
            case 15:
                io.sentry.android.core.internal.util.k_2 frameMetrics = (io.sentry.android.core.internal.util.k_2) this.target;
                frameMetrics.getClass();
                try {
                    Choreographer.getInstance();
                    return;
                } catch (Throwable choreographerError) {
                    ILogger logger = (ILogger) this.payload;
                    logger.s(V0_2.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", choreographerError);
                    return;
                }
            // Modes 16 to 22 each write one piece of scope state to its own JSON file name through
            // k. For level, transaction and trace, a null payload calls a_2.a with ".scope-cache"
            // and that file name instead of writing.
            case 16:
                io.sentry.cache.f_2 levelObserver = (io.sentry.cache.f_2) this.target;
                V0_2 level = (V0_2) this.payload;
                if (level == null) {
                    io.sentry.cache.a_2.a(levelObserver.a, ".scope-cache", "level.json");
                    return;
                } else {
                    levelObserver.k(level, "level.json");
                    return;
                }
            // Tags, breadcrumbs and contexts are always passed to k; they have no null branch.
            case 17:
                ((io.sentry.cache.f_2) this.target).k((Map) this.payload, "tags.json");
                return;
            case 18:
                ((io.sentry.cache.f_2) this.target).k((Collection) this.payload, "breadcrumbs.json");
                return;
            case 19:
                io.sentry.cache.f_2 transactionObserver = (io.sentry.cache.f_2) this.target;
                String transactionName = (String) this.payload;
                if (transactionName == null) {
                    io.sentry.cache.a_2.a(transactionObserver.a, ".scope-cache", "transaction.json");
                    return;
                } else {
                    transactionObserver.k(transactionName, "transaction.json");
                    return;
                }
            // Runs a serialization task and logs any Throwable at ERROR through the options'
            // logger, so a failing write does not escape this runnable.
            case 20:
                Runnable task = (Runnable) this.payload;
                io.sentry.cache.f_2 taskObserver = (io.sentry.cache.f_2) this.target;
                taskObserver.getClass();
                try {
                    task.run();
                    return;
                } catch (Throwable failure) {
                    taskObserver.a.getLogger().s(V0_2.ERROR, "Serialization task failed", failure);
                    return;
                }
            case 21:
                io.sentry.cache.f_2 traceObserver = (io.sentry.cache.f_2) this.target;
                p1_2 trace = (p1_2) this.payload;
                if (trace == null) {
                    io.sentry.cache.a_2.a(traceObserver.a, ".scope-cache", "trace.json");
                    return;
                } else {
                    traceObserver.k(trace, "trace.json");
                    return;
                }
            case 22:
                ((io.sentry.cache.f_2) this.target).k((io.sentry.protocol.c_2) this.payload, "contexts.json");
                return;
            // Any mode not listed, including negatives and values above 22, acts on the search
            // screen. It formats the payload into a resource template and shows the
            // empty-suggestion text view. A null payload becomes the text "null" through
            // String.valueOf.
            default:
                SearchAutocompleteActivity searchActivity = (SearchAutocompleteActivity) this.target;
                ListItemBinding binding = searchActivity.binding;
                String template = searchActivity.getString(2131886353);
                String formattedString = StringFormatter.formatTemplate(template, String.valueOf((CharSequence) this.payload));
                ((TextView) binding.tvEmptySuggestion).setText(formattedString);
                ListItemBinding currentBinding = searchActivity.binding;
                TextView tvEmptySuggestion = (TextView) currentBinding.tvEmptySuggestion;
                ViewExtensions.showView(tvEmptySuggestion);
                return;
        }
    }

    // Rethrows a checked exception unchanged, since run() cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged. The RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
