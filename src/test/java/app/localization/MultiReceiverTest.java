package app.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import app.keys.KeySetHolder;
import app.resource.ResourceTracker;

import intents.IntentHandler;

import io.sentry.android.core.performance.c_2;
import io.sentry.android.core.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import network.NetworkMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLocaleChangeIsPassedToTheTranslations() {
        Locale before = Locale.getDefault();
        try {
            c_2 translations = new c_2();
            Locale.setDefault(Locale.GERMANY);
            new MultiReceiver(0, translations).onReceive(context, new Intent(Intent.ACTION_LOCALE_CHANGED));
            assertEquals(Locale.GERMANY, translations.locale);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void networkBroadcastsReachTheMonitor() {
        NetworkMonitor monitor = new NetworkMonitor(Looper.getMainLooper());
        MultiReceiver receiver = new MultiReceiver(monitor);
        receiver.onReceive(context, new Intent("android.intent.action.AIRPLANE_MODE").putExtra("state", true));
        idle();
        assertTrue(monitor.airplaneMode);
        receiver.onReceive(context, new Intent("android.intent.action.AIRPLANE_MODE"));
        receiver.onReceive(context, null);
        idle();
        assertTrue("ignored without a state", monitor.airplaneMode);

        receiver.onReceive(context, new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertSame(connectivity.getActiveNetworkInfo(), monitor.networkInfo);
    }

    @Test
    public void keysAreRefreshedAndIntentsHandedOn() {
        KeySetHolder keys = new KeySetHolder(7, false);
        new MultiReceiver(2, keys).onReceive(context, new Intent());
        assertEquals(1, keys.generation);

        List<Intent> handled = new ArrayList<>();
        IntentHandler handler = handled::add;
        Intent intent = new Intent("done");
        new MultiReceiver(3, handler).onReceive(context, intent);
        new MultiReceiver(3, handler).onReceive(context, null);
        assertEquals(1, handled.size());
        assertSame(intent, handled.get(0));
    }

    @Test
    public void theSyncStartsOnceTheNetworkIsConnected() {
        w_2 sync = new w_2(context);
        MultiReceiver receiver = new MultiReceiver(4, sync);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(1, sync.syncs);
        assertNull(receiver.target);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());

        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        new MultiReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(1, sync.syncs);
    }

    @Test
    public void otherBroadcastsAreTrackedWithTheirArguments() throws Exception {
        ResourceTracker tracker = new ResourceTracker();
        Bundle args = new Bundle();
        args.putString("target", "https://padam.io");
        args.putInt("count", 2);
        new MultiReceiver(5, tracker).onReceive(context, new Intent().putExtra("event_name", "al_nav_in").putExtra("event_args", args));
        assertEquals("$al_nav_in", tracker.eventNames.get(0));
        assertEquals("https://padam.io", tracker.eventProperties.get(0).getString("target"));
        assertEquals(2, tracker.eventProperties.get(0).getInt("count"));
    }
}
