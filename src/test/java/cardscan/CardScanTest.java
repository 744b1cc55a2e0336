/*
 * Tests two card-scanning pieces under Robolectric. The launcher builds a card scan sheet for a
 * host activity and routes the sheet's results into a Kotlin callback. The result handler passes a
 * scanned result back to the scanning activity, which must set it as its result and finish.
 */
package cardscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.cardscan.CardScanLauncher;
import app.cardscan.CardScanSheetHolder;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;
import com.stripe.android.ui.core.cardscan.CardScanActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CardScanTest {

    @Test
    public void launcherMakesTheScannerForTheScreenAndHandsOnItsResults() {
        i.h_2 host = Robolectric.buildActivity(i.h_2.class).create().get();
        List<Object> results = new ArrayList<>();
        CardScanSheetHolder holder = new CardScanLauncher(host, "pk_test", value -> {
            results.add(value);
            return Unit.INSTANCE;
        }).invoke();
        // The sheet must keep the very host activity and key that were passed to the launcher,
        // because assertSame checks identity rather than equality.
        assertSame(host, holder.sheet.from);
        assertEquals("pk_test", holder.sheet.stripePublishableKey);
        CardScanSheetResult scanned = new CardScanSheetResult("4242424242424242");
        holder.sheet.callback.onCardScanSheetResult(scanned);
        assertSame(scanned, results.get(0));
    }

    @Test
    public void scanResultGoesBackToTheCallerAndTheScreenCloses() {
        CardScanActivity activity = Robolectric.buildActivity(CardScanActivity.class).create().get();
        CardScanSheetResult scanned = new CardScanSheetResult("4242424242424242");
        // The handler gets an arity of 1, flags 0, the activity class and instance, and
        // onScanFinished with its JVM signature. Invoking it with the scan must return Unit, and
        // the assertions below expect onScanFinished's effect on the activity.
        Object returned = new CardScanResultHandler(1, 0, CardScanActivity.class, activity, "onScanFinished",
                "onScanFinished(Lcom/stripe/android/stripecardscan/cardscan/CardScanSheetResult;)V").invoke(scanned);
        assertSame(Unit.INSTANCE, returned);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        // The result intent must carry the same result object under the CardScanActivityResult
        // extra, and the activity must be finishing.
        assertSame(scanned, data.getParcelableExtra("CardScanActivityResult"));
        assertTrue(activity.isFinishing());
    }
}
