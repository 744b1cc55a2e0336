/*
 * Tests the billing compose helpers: the scan card launcher button, colour borders, month padding,
 * the qTESLA key encoding, key parameter checks, week ordering by locale, billing details parsing,
 * context resources and size shrinking. Composable helpers run inside a test Composer whose
 * providers supply the application context and, when needed, a result registry owner. Host records
 * launched intents and the request code, and the test answers through the same registry with
 * dispatchResult.
 */
package app.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import contracts.ResultContract;
import crypto.keys.PrivateKeyWrapper;
import crypto.params.PrivateKeyInfo;
import foundation.BorderStroke;
import gestures.Clicks;
import graphics.ColorFill;
import graphics.Shape;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import launchers.RegistryOwners;
import layoutnode.ImageViews;
import models.Address;
import models.BillingDetails;
import nodes.UiNode;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

/** The billing compose utilities: the card scan button, borders, key encoding and the small helpers. */
@RunWith(RobolectricTestRunner.class)
public class ComposeUtilsTest {
    /** A registry whose launches the test answers itself. */
    private static final class Host implements ActivityResultRegistryOwner {
        /**
         * Intents built from each launch, in order, so the test can check which activity the
         * button opens.
         */
        final List<Intent> launched = new ArrayList<>();
        /**
         * Request code of the latest launch, which dispatchResult must reuse for a result to reach
         * the registered callback.
         */
        int lastCode;
        final ActivityResultRegistry registry = new ActivityResultRegistry() {
            @Override
            public void onLaunch(int requestCode, ResultContract contract, Object input) {
                lastCode = requestCode;
                // The contract's createIntent gets the same input the launcher passed.
                launched.add(contract.createIntent(RuntimeEnvironment.getApplication(), input));
            }
        };

        @Override
        public ActivityResultRegistry getActivityResultRegistry() {
            return registry;
        }
    }

    /**
     * Providers are started before compose so the composed helpers can read them. Passing null
     * leaves out the registry owner to test that failure.
     */
    private static Composer composer(Host host) {
        Composer composer = new Composer();
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, RuntimeEnvironment.getApplication());
        if (host != null) {
            composer.startProvider(RegistryOwners.LOCAL, host);
        }
        return composer;
    }

    @Test
    public void scanCardButtonLaunchesTheScannerAndHandsBackItsData() {
        Host host = new Host();
        List<Object> results = new ArrayList<>();
        Composer composer = composer(host);
        composer.compose((c, changed) -> {
            ComposeUtils.launcherButton(true, data -> {
                results.add(data);
                return Unit.INSTANCE;
            }, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // The button composes one text node, and the same label also serves as the icon's content
        // description.
        assertEquals(List.of("Scan card"), composer.texts());
        Composer.Node row = composer.root.children.get(0);
        ImageViews.Image icon = (ImageViews.Image) ((UiNode) row.children.get(0).value).payload;
        assertEquals("Scan card", icon.contentDescription);

        // The row node's first modifier element is the click handler that starts the scanner
        // launch.
        Clicks.Clickable click = (Clicks.Clickable) ((UiNode) row.value).modifier.elements().get(0);
        click.onClick.invoke();
        assertEquals(CardScanActivity.class.getName(), host.launched.get(0).getComponent().getClassName());

        Intent scanned = new Intent().putExtra("card", "4242");
        // The first dispatch, with code 0 and no data, does not reach the callback. Only the
        // second, with code -1 and an intent, is handed on, as the single entry in results shows.
        host.registry.dispatchResult(host.lastCode, 0, null);
        host.registry.dispatchResult(host.lastCode, -1, scanned);
        assertEquals(List.of(scanned), results);
    }

    @Test
    public void scanCardButtonNeedsAResultRegistryOwner() {
        Composer composer = composer(null);
        // Composing the button without a registry owner throws IllegalStateException instead of
        // building a button that cannot launch.
        assertThrows(IllegalStateException.class, () -> composer.compose((c, changed) -> {
            ComposeUtils.launcherButton(true, data -> Unit.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void borderIsComposedFromTheStrokeWidthAndColour() {
        UiModifier bordered = ComposeUtils.borderWithColor(EmptyModifier.INSTANCE, 2f, 0xff00ff00L, Shape.RECTANGLE);
        // The border is wrapped in a composed element whose factory takes a modifier, a Composer
        // and an int, and calling it yields the actual border element.
        a3.a_2.Composed composed = (a3.a_2.Composed) bordered.elements().get(0);
        UiModifier made = (UiModifier) ((kotlin.jvm.functions.Function3) composed.factory)
                .invoke(EmptyModifier.INSTANCE, new Composer(), 0);
        UiModifier.Element border = (UiModifier.Element) made.elements().get(0);
        // The border element's values hold the stroke first and the shape second.
        BorderStroke stroke = (BorderStroke) border.values.get(0);
        assertEquals(2f, stroke.width, 0f);
        assertEquals(new ColorFill(0xff00ff00L), stroke.brush);
        assertSame(Shape.RECTANGLE, border.values.get(1));
    }

    @Test
    public void monthsGetALeadingZeroUnlessTheyAlreadyReadAsAMonth() {
        // The assertions pin each case: "5" gains a zero and "13" becomes "013". "1", "12" and
        // "07" are kept, an empty string stays empty, and "1/" throws IllegalArgumentException.
        assertEquals("05", ComposeUtils.normalizeDecimal("5"));
        assertEquals("013", ComposeUtils.normalizeDecimal("13"));
        assertEquals("12", ComposeUtils.normalizeDecimal("12"));
        assertEquals("1", ComposeUtils.normalizeDecimal("1"));
        assertEquals("07", ComposeUtils.normalizeDecimal("07"));
        assertEquals("", ComposeUtils.normalizeDecimal(""));
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils.normalizeDecimal("1/"));
    }

    @Test
    public void qteslaPrivateKeyIsEncodedAsPkcs8() {
        PrivateKeyWrapper key = new PrivateKeyWrapper();
        key.keyInfo = new PrivateKeyInfo(5, new byte[]{1, 2, 3});
        assertEquals("qTESLA-p-I", key.getAlgorithm());
        assertEquals("PKCS#8", key.getFormat());
        // The expected DER is built by hand: an outer SEQUENCE holding the version INTEGER 0, an
        // algorithm SEQUENCE with the OID, then an OCTET STRING wrapping the key bytes as their
        // own OCTET STRING.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        byte[] oid = {0x06, 0x0b, 0x2b, 0x06, 0x01, 0x04, 0x01, (byte) 0x81, (byte) 0xb0, 0x1a, 0x02, 0x04, 0x0b};
        expected.write(0x30);
        // The outer length sums the parts: 3 for the version, 2 for the algorithm header, 13 OID
        // bytes, 2 for the OCTET STRING header and 5 for its contents, giving 25.
        expected.write(3 + 2 + oid.length + 2 + 5);
        expected.writeBytes(new byte[]{0x02, 0x01, 0x00, 0x30, (byte) oid.length});
        expected.writeBytes(oid);
        expected.writeBytes(new byte[]{0x04, 0x05, 0x04, 0x03, 1, 2, 3});
        assertArrayEquals(expected.toByteArray(), key.getEncoded());
    }

    @Test
    public void keysOfAnUnknownKindAreRefused() {
        // An anonymous KeyParameter subclass is no kind the method handles, so it must throw
        // IOException.
        assertThrows(IOException.class, () -> ComposeUtils.prepareKeyParameters(new keyparams.KeyParameter() { }, null));
    }

    @Test
    public void weekStartsOnTheLocalesFirstDay() {
        // The default locale is global to the JVM, so it is restored in finally even when an
        // assertion fails.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            DayOfWeek[] us = ComposeUtils.orderedWeekDays();
            assertEquals(DayOfWeek.SUNDAY, us[0]);
            assertEquals(DayOfWeek.SATURDAY, us[6]);
            Locale.setDefault(Locale.FRANCE);
            assertEquals(DayOfWeek.MONDAY, ComposeUtils.orderedWeekDays()[0]);
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void ownerDetailsAreReadWithTheirVerifiedCounterparts() throws Exception {
        JSONObject json = new JSONObject("{\"address\":{\"city\":\"Lyon\",\"country\":\"FR\",\"line1\":\"1 rue\","
                + "\"postal_code\":\"69001\",\"state\":\"ARA\"},\"email\":\"ana@example.com\",\"name\":\"Ana\","
                + "\"phone\":\"null\",\"verified_name\":\"Ana B\"}");
        // The literal string "null" for phone reads as no phone, and the absent line2 stays null.
        // verified_name fills its own field next to the plain name.
        BillingDetails details = ComposeUtils.updateWithAdditionalAttributes(json);
        assertEquals(new BillingDetails(new Address("Lyon", "FR", "1 rue", null, "69001", "ARA"), "ana@example.com",
                "Ana", null, null, null, "Ana B", null), details);
    }

    @Test
    public void resourcesAndStatusBarComeFromTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        Composer composer = composer(null);
        // The configuration provider is started as well, alongside the context from the helper,
        // before resources is read from the composition.
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
        assertSame(context.getResources(), ComposeUtils.resources(composer));
        // The expected height is the platform's own status_bar_height dimension, in pixels.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        assertEquals(context.getResources().getDimensionPixelSize(id), ComposeUtils.getStatusBarHeight(context));
    }

    @Test
    public void shrinkingASizeStopsAtZero() {
        // Both sides shrink by 6: width 10 becomes 4, and height 4 would become -2 but is clamped
        // to 0.
        long shrunk = ComposeUtils.shrinkSize(geometry.Sizes.pack(10f, 4f), 6f);
        assertEquals(4f, geometry.Sizes.width(shrunk), 0f);
        assertEquals(0f, geometry.Sizes.height(shrunk), 0f);
    }
}
