/*
 * A Runnable whose kind picks one of ten actions applied to target with the int arg. The actions
 * range from warming a ClusterCache level to resizing a view, showing a dialog and calling cancel
 * on a service field. Kind 8 also serves the a() and start() interface: start passes it to the
 * executor's q with 500. Each run then moves arg up to 10 or back to 0 and passes it to q again
 * with 10000.
 */
package app.sampling;

import handlers.IndexHandler;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.k_2;
import com.onesignal.E_2;
import com.onesignal.n1;

import common.Preconditions;

import holders.ListenerHolder;

import io.sentry.D0_2;
import io.sentry.J_2;
import io.sentry.V0_2;
import io.sentry.g1_2;

import java.util.ArrayList;
import java.util.List;

import labels.Titles;

import listeners.ValueListener;

public final class DelayedTask implements io.sentry.backpressure.a_2, Runnable {
    public final int kind;
    /**
     * Not final because kind 8 rewrites it on each run; a() reports its current value.
     */
    public int arg;
    public final Object target;

    public DelayedTask(int i, Object obj, int i2) {
        this.kind = i2;
        this.arg = i;
        this.target = obj;
    }

    /**
     * Same as the first constructor with target and arg swapped in the parameter list;
     * ClusterCache uses this form with kind 0.
     */
    public DelayedTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    public DelayedTask(g1_2 options) {
        this.kind = 8;
        this.arg = 0;
        this.target = options;
    }

    /**
     * Kind 2 only: copies the list so later changes to the caller's list don't change which
     * entries run. An i of 1 later selects b(), and any other value selects a().
     */
    public DelayedTask(List list, int i, Throwable throwable) {
        this.kind = 2;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList<>(list);
        this.arg = i;
    }

    @Override
    public final int a() {
        return this.arg;
    }

    @Override
    public final void run() {
        int i = 0;
        int i2 = this.arg;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                try {
                    // Waits a random 500 to under 1000 ms; for example, Math.random() returning
                    // 0.4 gives 700 ms. An interrupt only cuts the wait short before the level is
                    // computed.
                    Thread.sleep((long) ((Math.random() * 500.0d) + 500.0d));
                } catch (InterruptedException unused) {
                }
                ((ClusterCache) obj).getOrCreateSet(i2);
                return;
            case 1:
                ((IndexHandler) obj).handleIndex(i2);
                return;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                // arg 1 calls b() on every entry and any other value calls a(); an empty list does
                // nothing.
                if (i2 != 1) {
                    while (i < size) {
                        ((androidx.emoji2.text.h_2) arrayList.get(i)).a();
                        i++;
                    }
                    return;
                }
                while (i < size) {
                    ((androidx.emoji2.text.h_2) arrayList.get(i)).b();
                    i++;
                }
                return;
            case 3:
                ((RecyclerView) obj).j0(i2);
                return;
            case 4:
                ((k_2) obj).u0.j0(i2);
                return;
            case 5:
                E_2 inAppView = (E_2) obj;
                View view = inAppView.q;
                // Without a view or layout params the new height is not applied; only a message
                // goes to n1.b.
                if (view == null) {
                    n1.b(4, "WebView height update skipped, new height will be used once it is displayed.", null);
                    return;
                }
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams == null) {
                    n1.b(4, "WebView height update skipped because of null layoutParams, new height will be used once it is displayed.", null);
                    return;
                }
                layoutParams.height = i2;
                inAppView.q.setLayoutParams(layoutParams);
                com.onesignal.k_2 heightCallback = inAppView.s;
                if (heightCallback != null) {
                    // After resizing, the height callback, if set, receives c(arg, p, n).
                    heightCallback.a(inAppView.c(i2, inAppView.p, inAppView.n));
                    return;
                }
                return;
            case 6:
                // The dialog appears only when n1.k() returns non-null, and that value is read a
                // second time to build it.
                if (n1.k() != null) {
                    new AlertDialog.Builder(n1.k()).setTitle(Titles.titleFor(i2)).setMessage((String) obj).show();
                    return;
                }
                return;
            case 7:
                ValueListener listener = (ValueListener) ((ListenerHolder) obj).listener;
                // A holder whose listener is null drops the value.
                if (listener != null) {
                    listener.onValue(i2);
                    return;
                }
                return;
            case 8:
                // When D0_2.b().e() is true, arg resets to 0, with a log only if it had been
                // raised. Otherwise arg climbs by one per run up to 10: 9 becomes 10 and logs,
                // while 10 stays 10 without logging.
                if (D0_2.b().e()) {
                    if (i2 > 0) {
                        ((g1_2) obj).getLogger().g(V0_2.DEBUG, "Health check positive, reverting to normal sampling.", new Object[0]);
                    }
                    this.arg = 0;
                } else {
                    if (i2 < 10) {
                        this.arg = i2 + 1;
                        ((g1_2) obj).getLogger().g(V0_2.DEBUG, "Health check negative, downsampling with a factor of %d", Integer.valueOf(this.arg));
                    }
                }
                J_2 executorService = ((g1_2) obj).getExecutorService();
                // Unless e() on the executor returns true, the task passes itself and 10000 to q,
                // the same call start makes with 500.
                if (executorService.e()) {
                    return;
                }
                executorService.q(this, 10000);
                return;
            default:
                ((SystemForegroundService) obj).p.cancel(i2);
                return;
        }
    }

    @Override
    public final void start() {
        // Valid only for instances built with the g1_2 constructor, since target is cast to g1_2.
        g1_2 options = (g1_2) this.target;
        J_2 executorService = options.getExecutorService();
        if (executorService.e()) {
            return;
        }
        executorService.q(this, 500);
    }
}
