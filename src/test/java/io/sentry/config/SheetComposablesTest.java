/*
 * Runs a_2 composable functions in a small Composer runtime and checks the node tree they build:
 * texts, images, text fields, a divider box, a payment sheet and a web view page. Each test passes
 * a lambda to compose, which starts a fresh Composer with the context provided under
 * ViewInterop.LOCAL_CONTEXT. collect then walks composer.root to find UiNode values of a given
 * kind, whose payloads or modifiers the test inspects. Field callbacks append to changes, so tests
 * can count what was reported and check its value.
 */
package io.sentry.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import animation.Easings;
import basicfield.FieldRenderer;
import checkout.SheetViewModel;
import drawing.CanvasScope;
import errors.ErrorText;
import geometry.Sizes;
import graphics.Shape;
import interop.ViewInterop;
import io.ralbetia.padamvx.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layoutnode.ImageViews;
import messages.MessageState;
import nodes.UiNode;
import runtime.Composer;
import text.StyledString;
import textinput.FieldValue;
import ui.UiModifier;
import uikit.Ranges;
import walletstate.GooglePayState;
import walletstate.WalletsState;
import webview.Navigator;
import webview.PageState;

@RunWith(RobolectricTestRunner.class)
public class SheetComposablesTest {
    /**
     * Replaced on every compose call; tests read composer.root and composer.texts() after
     * composing.
     */
    private Composer composer = new Composer();
    private Context context = RuntimeEnvironment.getApplication();
    /**
     * Never cleared within a test, so the counts in later steps include earlier reports.
     */
    private final List<Object> changes = new ArrayList<>();
    private final Function1<Object, Object> onValueChange = value -> {
        changes.add(value);
        return Unit.INSTANCE;
    };

    /** Composes content in a fresh composition: this runtime's slots follow call order, not groups. */
    private void compose(Function2<Object, Object, Object> content) {
        composer = new Composer();
        // Provides whatever context holds at call time; the web view test sets an activity there
        // before composing.
        composer.startProvider(ViewInterop.LOCAL_CONTEXT, context);
        composer.compose(content);
    }

    private List<UiNode> nodes(String kind) {
        List<UiNode> found = new ArrayList<>();
        collect(composer.root, kind, found);
        return found;
    }

    /**
     * Depth-first with the parent before its children, so found is in tree order and get(0) is the
     * first match from the top.
     */
    private static void collect(Composer.Node node, String kind, List<UiNode> found) {
        if (node.value instanceof UiNode && ((UiNode) node.value).kind.equals(kind)) {
            found.add((UiNode) node.value);
        }
        for (Composer.Node child : node.children) {
            collect(child, kind, found);
        }
    }

    @Test
    public void loadingLabelsShowTheSpinnerThenTheGivenTexts() {
        compose((c, changed) -> {
            // With a last argument of 1 the spinner and both given texts appear; the second
            // composition differs only in that argument, 7, and then no texts are expected.
            a_2.g(null, "Finding rides", "Please wait", (Composer) c, 0, 1);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("Finding rides", "Please wait"), composer.texts());
        // The spinner is the first image node, and its payload carries the content description and
        // a painter referring to the drawable resource.
        ImageViews.Image spinner = (ImageViews.Image) nodes("image").get(0).payload;
        assertEquals("Loading spinner.", spinner.contentDescription);
        assertEquals(R.drawable.loading_spinner, ((painting.PainterRef) spinner.painter).resId);

        compose((c, changed) -> {
            a_2.g(null, "Finding rides", "Please wait", (Composer) c, 0, 7);
            return Unit.INSTANCE;
        });
        assertEquals(Collections.emptyList(), composer.texts());
    }

    @Test
    public void stringFieldReportsOnlyChangedText() {
        compose((c, changed) -> {
            a_2.c("abc", onValueChange, null, false, false, null, null, null, false, 0, 0, null, null, null, null,
                    null, (Composer) c, 0, 0, 0xfffc);
            return Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList("abc"), composer.texts());
        FieldRenderer.Editor editor = (FieldRenderer.Editor) nodes("textField").get(0).payload;
        // The shown value stays abc because the callback only records, yet the second abcd is not
        // reported, so the field compares with the last text it passed on and not only with the
        // shown value.
        editor.type("abcd");
        editor.type("abcd");
        assertEquals(Collections.singletonList("abcd"), changes);
    }

    @Test
    public void valueFieldPassesOnValuesOtherThanTheShownOneUnlessReadOnly() {
        FieldValue shown = new FieldValue(new StyledString("abc", null, 6), Ranges.pack(3, 3), null);
        compose((c, changed) -> {
            a_2.b(shown, onValueChange, null, false, false, null, null, null, false, 0, 0, null, null, null, null,
                    null, (Composer) c, 0, 0, 0xfffc);
            return Unit.INSTANCE;
        });
        FieldRenderer.Editor editor = (FieldRenderer.Editor) nodes("textField").get(0).payload;
        // abc equals the shown text and is dropped, while abcd differs and arrives as a FieldValue
        // whose text is abcd.
        editor.type("abc");
        editor.type("abcd");
        assertEquals(1, changes.size());
        assertEquals("abcd", ((FieldValue) changes.get(0)).getText());

        compose((c, changed) -> {
            // Here both boolean arguments are true, and typing x must add nothing, so changes
            // keeps only its one earlier entry.
            a_2.b(shown, onValueChange, null, true, true, null, null, null, false, 0, 0, null, null, null, null,
                    null, (Composer) c, 0, 0, 0xffe4);
            return Unit.INSTANCE;
        });
        ((FieldRenderer.Editor) nodes("textField").get(0).payload).type("x");
        assertEquals(1, changes.size());
    }

    @Test
    public void dividerDefaultsToOnePointOfFaintOnSurface() {
        compose((c, changed) -> {
            // A zero colour and zero sizes with a last argument of 15 leave the divider on its
            // defaults: a box of height 1 with ARGB 0x1f000000, black at alpha 0x1f, on a
            // rectangle.
            a_2.e(null, 0L, 0F, 0F, (Composer) c, 0, 15);
            return Unit.INSTANCE;
        });
        // Only presence is checked, so other modifier elements may sit around these two in any
        // order.
        List<UiModifier> elements = nodes("box").get(0).modifier.elements();
        assertTrue(elements.contains(new UiModifier.Element("height", 1F)));
        assertTrue(elements.contains(new UiModifier.Element("background", graphics.ColorValue.fromArgb(0x1f000000), Shape.RECTANGLE)));
    }

    @Test
    public void paymentSheetShowsHeaderWalletsAndMandateAndRoutesWalletPresses() {
        SheetViewModel viewModel = new SheetViewModel();
        // Framework string resources resolve to OK and Cancel without app strings, so the texts
        // expected below need no resources of their own.
        viewModel.headerText.setValue(android.R.string.ok);
        viewModel.walletsState.setValue(new WalletsState(
                new GooglePayState(new MessageState(new ErrorText("Google Pay failed")), 1, false), "link", true,
                android.R.string.cancel));
        viewModel.mandateText.setValue("By continuing you authorise the charge.");

        compose((c, changed) -> {
            a_2.j(viewModel, null, (Composer) c, 0, 2);
            return Unit.INSTANCE;
        });

        // The header comes first and the mandate last, with the wallet texts between them in this
        // order; exactly one interop view node is expected in the whole sheet.
        assertEquals(Arrays.asList("OK", "Link", "Google Pay failed", "Cancel",
                "By continuing you authorise the charge."), composer.texts());
        assertEquals(1, nodes("view").size());
        ((Function0) nodes("googlePayButton").get(0).payload).invoke();
        ((Function0) nodes("linkButton").get(0).payload).invoke();
        // The two button payloads invoked above act as presses, and each must reach the view model
        // exactly once.
        assertEquals(1, viewModel.googlePayCheckouts);
        assertEquals(1, viewModel.linkPresses);
    }

    @Test
    public void backOnTheActivityGoesBackInTheWebViewWhileItCanGoBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        context = activity;
        // The navigator's canGoBack decides whether back goes to the page, and the shadow web view
        // is also told it can go back so goBack is recorded.
        Navigator navigator = new Navigator(null);
        navigator.canGoBack.setValue(true);
        Function2<Object, Object, Object> page = (c, changed) -> {
            a_2.m(new PageState("https://example.org/help"), null, true, navigator, null, null, null, null, null,
                    (Composer) c, 0, 0x1f2);
            return Unit.INSTANCE;
        };
        compose(page);
        WebView webView = (WebView) nodes("view").get(0).payload;
        shadowOf(webView).setCanGoBack(true);

        // With both flags true, one back press becomes one goBack and the activity stays open.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        navigator.canGoBack.setValue(false);
        // Recomposing on the same composer keeps the same web view and its goBack count; with
        // canGoBack false, the back press falls through and finishes the activity.
        composer.compose(page);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    /** A canvas that keeps the transform it is given, which Robolectric's canvas does not. */
    private static final class TransformCanvas extends Canvas {
        /**
         * Collects translate and rotate by pre-multiplying, the same order Canvas uses, so mapping
         * a point through it shows where drawing would land.
         */
        final Matrix transform = new Matrix();

        @Override
        public void translate(float dx, float dy) {
            transform.preTranslate(dx, dy);
        }

        @Override
        public void rotate(float degrees) {
            transform.preRotate(degrees);
        }
    }

    @Test
    public void theSpinnerIsDrawnTurnedAboutItsCentreAsTimePasses() {
        compose((c, changed) -> {
            a_2.i(0, (Composer) c);
            return Unit.INSTANCE;
        });
        // Moves the main looper clock 250 ms forward, the animation progress the expected matrix
        // below assumes as fraction 0.25.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        androidx.compose.ui.graphics.a_2.Layer layer = null;
        // Keeps the last graphics Layer element in the image's modifier chain; the draw below
        // needs one to be present.
        for (UiModifier element : nodes("image").get(0).modifier.elements()) {
            if (element instanceof androidx.compose.ui.graphics.a_2.Layer) {
                layer = (androidx.compose.ui.graphics.a_2.Layer) element;
            }
        }
        TransformCanvas canvas = new TransformCanvas();
        // The top-centre point of the 40 by 40 box; after the draw it holds where the layer's
        // transform sends it.
        float[] top = {20, 0};
        layer.draw(new CanvasScope(canvas, Sizes.pack(40, 40)), scope -> {
            canvas.transform.mapPoints(top);
            return Unit.INSTANCE;
        });

        Matrix turned = new Matrix();
        // The expected rotation is a full turn times the eased value at 0.25, about the centre
        // (20, 20).
        turned.setRotate(360 * Easings.FAST_OUT_SLOW_IN.transform(0.25f), 20, 20);
        float[] expected = {20, 0};
        turned.mapPoints(expected);
        assertArrayEquals(expected, top, 0.01f);
        // Besides matching the matrix, the point must have swung right past x = 30, so the turn is
        // well under way and goes clockwise.
        assertTrue(top[0] > 30);
    }
}
