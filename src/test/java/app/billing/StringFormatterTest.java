/*
 * Checks resource painting, string placeholders, card JSON parsing, text style defaults and the
 * places check. The painter tests compose painterResource inside a Composer that provides the app
 * context. They then read the vector tree it builds: viewport, tint, groups and paths with their
 * fill, stroke and command letters. The other tests call the helpers directly with plain inputs
 * and compare the results field by field.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import autocomplete.AddressLauncherConfig;

import cards.CardDetails;
import cards.TokenizationMethod;

import com.stripe.android.model.SourceTypeModel;

import graphics.ColorConversions;
import graphics.ColorFill;

import io.ralbetia.padamvx.R;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import painter.ImagePainter;
import painting.VectorPainter;

import runtime.Composer;

import text.ParagraphStyle;
import text.ParagraphStyleDefaults;
import text.TextStyling;

import textstyle.TextDirection;

import units.Direction;

import vector.GroupNode;
import vector.PathNode;

@RunWith(RobolectricTestRunner.class)
public class StringFormatterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The one-slot array lets the lambda hand the painter out of the composition, since Java
     * lambdas capture only effectively final locals.
     */
    private ImagePainter painter(Composer composer, int resId) {
        ImagePainter[] painter = new ImagePainter[1];
        composer.compose((c, changed) -> {
            painter[0] = StringFormatter.painterResource(resId);
            return Unit.INSTANCE;
        });
        return painter[0];
    }

    @Test
    public void vectorResourceIsReadIntoAnImageOnceForItsTheme() {
        Composer composer = new Composer();
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, context);
        // The cast fails if a vector resource is not turned into a VectorPainter.
        VectorPainter painter = (VectorPainter) painter(composer, R.drawable.signin_logo);
        assertEquals(24f, painter.icon.viewportWidth, 0f);
        assertEquals(24f, painter.icon.defaultWidth, 0f);
        assertEquals(0xFF1565C0, ColorConversions.toArgb(painter.icon.tintColor));
        // The root group holds two shapes: a rotated group with a filled square, and a stroked
        // ring path with no fill.
        List<Object> shapes = ((GroupNode) painter.icon.root).children;
        assertEquals(2, shapes.size());
        GroupNode badge = (GroupNode) shapes.get(0);
        assertEquals("badge", badge.name);
        assertEquals(45f, badge.rotation, 0f);
        PathNode square = (PathNode) badge.children.get(0);
        assertEquals(0xFFFFFFFF, ColorConversions.toArgb(((ColorFill) square.fill).color));
        assertNull(square.stroke);
        // The letters come from the parsed path data, so these strings check the command sequence
        // and not the coordinates.
        assertEquals("Mhvhz", commands(square));
        PathNode ring = (PathNode) shapes.get(1);
        assertNull(ring.fill);
        assertEquals(2f, ring.strokeLineWidth, 0f);
        assertEquals(1, ring.strokeLineCap);
        assertEquals("Maa", commands(ring));

        // The image is kept for the resource and theme, and the painter for the composition.
        assertSame(painter.icon, ((VectorPainter) painter(new ComposerWith(context), R.drawable.signin_logo)).icon);
        assertSame(painter, painter(composer, R.drawable.signin_logo));
    }

    @Test
    public void drawableThatIsNeitherAVectorNorABitmapIsRefused() {
        try {
            // This drawable is of neither supported kind, so painterResource must throw
            // IllegalArgumentException, and reaching fail means it did not.
            painter(new ComposerWith(context), R.drawable.pui_field_background);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Only VectorDrawables and rasterized asset types"));
        }
    }

    private static String commands(PathNode path) {
        // Joins each command's letter, so a move, horizontal, vertical, horizontal and close give
        // "Mhvhz".
        StringBuilder letters = new StringBuilder();
        for (vector.PathParser.Command command : path.pathData) {
            letters.append(command.command);
        }
        return letters.toString();
    }

    /** A composition running in the app's context. */
    private static final class ComposerWith extends Composer {
        /**
         * Starts the context provider at construction, so each instance is a fresh composition
         * with that context.
         */
        ComposerWith(Context context) {
            startProvider(AndroidCompositionLocals_androidKt.LocalContext, context);
        }
    }

    @Test
    public void placeholdersAreNumberedInOrder() {
        // Each "#VAR" is replaced by the next argument in turn: the first by "10 €", the second by
        // "card".
        assertEquals("Pay 10 € by card", StringFormatter.any("Pay #VAR by #VAR", "10 €", "card"));
    }

    @Test
    public void cardIsReadWithItsBrandFundingAndWallet() throws Exception {
        // exp_year is absent and comes back null, "android_pay" maps to the GooglePay method, and
        // the brand name string becomes its brand value.
        CardDetails card = StringFormatter.cardFromJson(new JSONObject().put("brand", "American Express")
                .put("exp_month", 8).put("funding", "debit").put("last4", "0005").put("three_d_secure", "optional")
                .put("tokenization_method", "android_pay").put("country", "US"));
        assertEquals(t7.a_2.AmericanExpress, card.brand);
        assertEquals(Integer.valueOf(8), card.expiryMonth);
        assertNull(card.expiryYear);
        assertEquals(2, card.funding);
        assertEquals("0005", card.last4);
        assertEquals(SourceTypeModel.Card.ThreeDSecureStatus.Optional, card.threeDSecureStatus);
        assertEquals(TokenizationMethod.GooglePay, card.tokenizationMethod);

        // An unrecognised funding value gives 0, an absent brand gives the unknown brand, and no
        // tokenization_method leaves it null.
        CardDetails bare = StringFormatter.cardFromJson(new JSONObject().put("funding", "gift"));
        assertEquals(t7.a_2.Unknown, bare.brand);
        assertEquals(0, bare.funding);
        assertNull(bare.tokenizationMethod);
    }

    @Test
    public void unsetStyleValuesTakeTheirDefaultsAndTheDirectionFollowsTheLayout() {
        TextStyling resolved = StringFormatter.resolveDefaults(TextStyling.DEFAULT, Direction.RTL);
        // Unset colour, size and weight resolve to black, 14 and 400.
        assertEquals(0xFF000000, ColorConversions.toArgb(resolved.color));
        // fontSize is a packed long, and casting it to int keeps its low 32 bits, which hold the
        // float.
        assertEquals(14f, Float.intBitsToFloat((int) resolved.fontSize), 0f);
        assertEquals(400, resolved.spanStyle.fontWeight.weight);
        // No direction takes the layout's (2 rtl, 1 ltr); the content's (3) falls back to it (5, 4).
        assertEquals(2, resolved.paragraphStyle.textDirection.value);
        assertEquals(1, StringFormatter.resolveDefaults(TextStyling.DEFAULT, Direction.LTR).paragraphStyle.textDirection.value);
        // A style built from the defaults with only the direction set to follow the content.
        TextStyling byContent = new TextStyling(TextStyling.DEFAULT.spanStyle, new ParagraphStyle(null,
                new TextDirection(3), ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT, null, null, null, null, null, null), null);
        assertEquals(5, StringFormatter.resolveDefaults(byContent, Direction.RTL).paragraphStyle.textDirection.value);
    }

    @Test
    public void placesAreUsedOnlyForAListedLanguageWithAKeyAndTheSdk() {
        // The language is upper-cased to match how this config's set is written.
        String language = Locale.getDefault().getLanguage().toUpperCase(Locale.ROOT);
        AddressLauncherConfig config = new AddressLauncherConfig(Set.of(language, "XX"), "key");
        // All three conditions must hold: the language is in the set, the key is not blank and the
        // SDK supplier returns true. Each later case breaks one of them.
        assertTrue(StringFormatter.isPlacesSupported(config, language, () -> true));
        assertFalse(StringFormatter.isPlacesSupported(config, language, () -> false));
        assertFalse(StringFormatter.isPlacesSupported(config, "zz", () -> true));
        // A key of a single space counts as no key.
        assertFalse(StringFormatter.isPlacesSupported(new AddressLauncherConfig(Set.of(language), " "), language,
                () -> true));
        // A null language set turns places off rather than throwing.
        assertFalse(StringFormatter.isPlacesSupported(new AddressLauncherConfig(null, "key"), language, () -> true));
    }
}
