/*
 * Checks the background tasks that turn network and storage results into callbacks: geocoding
 * replies, downloaded audio, captcha images, translation version fetches, and a click listener.
 * Each task takes an int case index as its last argument and reports through two recorders. Both
 * recorders append what they receive to calls in order, so each assertion reads the whole sequence
 * of values that were reported.
 */
package app.api.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.model.BitmapItem;

import httpclient.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import locale.LocaleBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sync.TranslationCallback;

import translations.EmptyResult;
import translations.FailedResult;
import translations.TranslationStore;
import translations.VersionResult;

import util.MutableHolder;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbacksTest {
    private final List<Object> calls = new ArrayList<>();
    /**
     * Which recorder a task uses depends on the task: the geocoding task hands its coordinates
     * here, while the download and captcha tasks hand their reason phrase and status code here on
     * failure.
     */
    private final Function2 twoArgs = (a, b) -> {
        calls.add(a);
        calls.add(b);
        return Unit.INSTANCE;
    };
    /**
     * Receives single values: a geocoding failure text, a data URI, a captcha bitmap, or the
     * stored flag from a translation fetch.
     */
    private final Function1 oneArg = a -> {
        calls.add(a);
        return Unit.INSTANCE;
    };

    @Test
    public void geocodingReplyGivesTheFirstResultsCoordinates() {
        String reply = "{\"status\":\"OK\",\"results\":[{\"geometry\":{\"location\":{\"lat\":45.75,\"lng\":4.85}}},"
                + "{\"geometry\":{\"location\":{\"lat\":1,\"lng\":2}}}]}";
        // Only the first result is read: its lat and lng arrive as two doubles, and the second
        // result at 1, 2 is ignored.
        new JsonResponseTask(reply, twoArgs, oneArg, 0).run();
        assertEquals(List.of(45.75, 4.85), calls);
    }

    @Test
    public void geocodingReplyWithoutAResultReportsTheFailure() {
        // Case 1 reports a fixed message when status is ZERO_RESULTS. Case 0 with status OK but an
        // empty results array reports the text of a JSONException instead.
        new JsonResponseTask("{\"status\":\"ZERO_RESULTS\",\"results\":[]}", twoArgs, oneArg, 1).run();
        assertEquals(List.of("Can't find coordinate"), calls);
        calls.clear();
        new JsonResponseTask("{\"status\":\"OK\",\"results\":[]}", twoArgs, oneArg, 0).run();
        assertEquals(1, calls.size());
        assertTrue(((String) calls.get(0)).startsWith("org.json.JSONException"));
    }

    @Test
    public void downloadedAudioIsHandedOnAsADataUri() {
        // The bytes 1, 2, 3 Base64-encode to AQID, which follows the fixed data:audio/amr;base64,
        // prefix.
        new RunnableTask(new HttpResponse(200, "OK", null), new byte[]{1, 2, 3}, oneArg, twoArgs, 0).run();
        assertEquals(List.of("data:audio/amr;base64,AQID"), calls);
    }

    @Test
    public void onlyStatusCodes200To206CountAsADownload() {
        // 207 lies just past the accepted range, so the reason phrase and code go to the two-value
        // recorder instead.
        new RunnableTask(new HttpResponse(207, "Multi-Status", null), new byte[]{1}, oneArg, twoArgs, 0).run();
        assertEquals(List.of("Multi-Status", 207), calls);
    }

    @Test
    public void captchaReplyGivesItsIdAndDecodedImage() {
        String reply = "{\"id\":\"c-7\",\"img\":\"data:image/gif;base64,R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7\"}";
        MutableHolder json = new MutableHolder();
        // Besides handing on the bitmap, the task fills the holder with the parsed reply, so the
        // JSON can be read after run returns. The reply's id becomes the bitmap's caption.
        new BackgroundTask(new HttpResponse(200, "OK", null), json, reply, oneArg, twoArgs, 0).run();
        BitmapItem captcha = (BitmapItem) calls.get(0);
        assertEquals("c-7", captcha.caption);
        assertEquals(1, captcha.thumbnail.getWidth());
        assertEquals("c-7", ((org.json.JSONObject) json.value).optString("id"));
    }

    @Test
    public void captchaReplyOutside200To206ReportsTheStatus() {
        new BackgroundTask(new HttpResponse(503, "Unavailable", null), new MutableHolder(), "", oneArg, twoArgs, 0).run();
        assertEquals(List.of("Unavailable", 503), calls);
    }

    @Test
    public void aFetchedTranslationVersionIsStoredUnderTheLocaleHash() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("translations", Context.MODE_PRIVATE);
        TranslationStore store = new TranslationStore(preferences);
        io.sentry.android.core.performance.c_2 fetcher = new io.sentry.android.core.performance.c_2();
        fetcher.o = store;
        LocaleBundle locale = new LocaleBundle("prod", "padam", "fr-FR");
        // The stored time is in whole seconds, so the bounds are taken in seconds before and after
        // the run.
        long before = System.currentTimeMillis() / 1000;

        // Case 1 writes the version under locale.hash() and records the update time in the store,
        // then tells the callback true.
        new RunnableTask(new VersionResult("v42"), locale, fetcher, new TranslationCallback(oneArg), 1).run();

        assertEquals("v42", preferences.getString(locale.hash(), null));
        long stored = Long.parseLong(store.lastUpdate.getValue(TranslationStore.properties[0]));
        assertTrue(stored >= before && stored <= System.currentTimeMillis() / 1000);
        assertEquals(List.of(true), calls);
    }

    @Test
    public void aFailedOrEmptyTranslationFetchIsReportedAsNotStored() {
        io.sentry.android.core.performance.c_2 fetcher = new io.sentry.android.core.performance.c_2();
        LocaleBundle locale = new LocaleBundle("prod", "padam", "fr-FR");
        // A failed fetch and an empty fetch both report false through the callback.
        new RunnableTask(new FailedResult(new RuntimeException()), locale, fetcher, new TranslationCallback(oneArg), 1).run();
        new RunnableTask(EmptyResult.INSTANCE, locale, fetcher, new TranslationCallback(oneArg), 1).run();
        // Without a callback nothing is reported, and nothing fails.
        new RunnableTask(EmptyResult.INSTANCE, locale, fetcher, null, 1).run();
        assertEquals(List.of(false, false), calls);
    }

    @Test
    public void clickingRunsTheActionWhicheverIdNamesIt() {
        for (int id : new int[]{0, 1}) {
            // Both ids run the same action, so the recorded order is 0 then 1.
            new ClickActionListener(() -> calls.add(id), id).onClick(null);
        }
        assertEquals(List.of(0, 1), calls);
    }
}
