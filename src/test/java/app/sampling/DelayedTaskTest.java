package app.sampling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.onesignal.E_2;
import com.onesignal.k_2;
import com.onesignal.n1;

import handlers.IndexHandler;
import holders.ListenerHolder;
import io.sentry.D0_2;
import io.sentry.J_2;
import io.sentry.g1_2;
import listeners.ValueListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    @After
    public void restore() {
        D0_2.b().healthy = true;
        n1.currentActivity = null;
    }

    private final class Callback extends androidx.emoji2.text.h_2 {
        private final String name;

        Callback(String name) {
            this.name = name;
        }

        @Override
        public void a() {
            events.add(name + " failed");
        }

        @Override
        public void b() {
            events.add(name + " loaded");
        }
    }

    @Test
    public void emojiCallbacksHearSuccessOrFailureAsListedWhenMade() {
        List<androidx.emoji2.text.h_2> callbacks = new ArrayList<>(Arrays.asList(new Callback("first"), new Callback("second")));
        DelayedTask loaded = new DelayedTask(callbacks, 1, null);
        callbacks.add(new Callback("late"));
        loaded.run();
        new DelayedTask(callbacks.subList(0, 1), 2, new IllegalStateException()).run();
        assertEquals(Arrays.asList("first loaded", "second loaded", "first failed"), events);
        NullPointerException missing = assertThrows(NullPointerException.class, () -> new DelayedTask(null, 1, null));
        assertEquals("initCallbacks cannot be null", missing.getMessage());
    }

    @Test
    public void positionGoesToItsHandlerListOrCalendar() {
        new DelayedTask(7, (IndexHandler) index -> events.add("index " + index), 1).run();
        RecyclerView list = new RecyclerView(context) {
            @Override
            public void j0(int position) {
                events.add("scroll " + position);
            }
        };
        new DelayedTask(list, 3, 3).run();
        com.google.android.material.datepicker.k_2 calendar = new com.google.android.material.datepicker.k_2();
        calendar.u0 = list;
        new DelayedTask(calendar, 4, 4).run();
        assertEquals(Arrays.asList("index 7", "scroll 3", "scroll 4"), events);
    }

    @Test
    public void valueGoesToTheListenerOnlyWhenThereIsOne() {
        ListenerHolder holder = new ListenerHolder();
        new DelayedTask(holder, 3, 7).run();
        holder.listener = (ValueListener) value -> events.add("value " + value);
        new DelayedTask(holder, 3, 7).run();
        assertEquals(Arrays.asList("value 3"), events);
    }

    @Test
    public void inAppMessageHeightAppliesOnlyToAShownViewWithLayoutParams() {
        E_2 message = new E_2();
        message.s = new k_2(context);
        message.p = 2;
        new DelayedTask(message, 300, 5).run();
        message.q = new View(context);
        new DelayedTask(message, 300, 5).run();
        assertNull(message.s.params);
        message.q.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        new DelayedTask(message, 300, 5).run();
        assertEquals(300, message.q.getLayoutParams().height);
        assertEquals(300, message.s.params.messageHeight);
        assertEquals(2, message.s.params.displayLocation);
    }

    @Test
    public void logDialogNeedsACurrentActivity() {
        new DelayedTask(4, "Something went wrong", 6).run();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        n1.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        new DelayedTask(4, "Something went wrong", 6).run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WARN", Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("Something went wrong", Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void foregroundWorkNotificationIsCancelled() {
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).create().get();
        service.p.notify(12, new Notification());
        new DelayedTask(service, 12, 9).run();
        assertEquals(0, Shadows.shadowOf(service.p).size());
    }

    private static final class Executor implements J_2 {
        final List<Long> delays = new ArrayList<>();
        boolean closed;

        @Override
        public boolean e() {
            return closed;
        }

        @Override
        public Future q(Runnable task, long delayMillis) {
            delays.add(delayMillis);
            return null;
        }
    }

    @Test
    public void backpressureRaisesTheFactorWhileUnhealthyUpToTenAndResetsIt() {
        g1_2 options = new g1_2();
        Executor executor = new Executor();
        options.executorService = executor;
        options.logger = (level, message, args) -> events.add(String.format(message, args));
        DelayedTask monitor = new DelayedTask(options);
        monitor.start();
        assertEquals(Arrays.asList(500L), executor.delays);
        D0_2.b().healthy = false;
        for (int check = 0; check < 12; check++) {
            monitor.run();
        }
        assertEquals(10, monitor.a());
        assertEquals(10, events.size());
        assertEquals("Health check negative, downsampling with a factor of 3", events.get(2));
        assertEquals(10000L, (long) executor.delays.get(12));
        D0_2.b().healthy = true;
        monitor.run();
        monitor.run();
        assertEquals(0, monitor.a());
        assertEquals("Health check positive, reverting to normal sampling.", events.get(10));
        assertEquals(11, events.size());
    }

    @Test
    public void closedExecutorStopsTheChecks() {
        g1_2 options = new g1_2();
        Executor executor = new Executor();
        executor.closed = true;
        options.executorService = executor;
        DelayedTask monitor = new DelayedTask(options);
        monitor.start();
        monitor.run();
        assertTrue(executor.delays.isEmpty());
    }
}
