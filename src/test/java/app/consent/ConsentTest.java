/*
 * Exercises the consent-flow lambdas under Robolectric: an error logger, a pane opener, a
 * semantics handler, ConsentSheetLambda and ComposeLambda in their various forms, and
 * AccountPickerContent. Most tests compose into a runtime.Composer and then inspect the emitted
 * UiNode tree. They look at its kinds in depth-first order, at the texts shown, or at one root
 * child's payload. For the sheet lambda, the trailing number picks which pane is replayed, and the
 * payload checks pin the order in which each pane passes on its captured arguments.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.stripe.android.core.Logger;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void consentContentErrorsAreLogged() {
        Logger logger = new Logger();
        IllegalStateException error = new IllegalStateException("offline");
        // Both nulls are fine here because only the Throwable matters. The log entry keeps that
        // exact instance as its cause, next to a fixed message.
        new ConsentErrorLogger(new ConsentViewModel(logger), null).invoke(error, null);
        assertEquals("Error retrieving consent content", logger.errors.get(0).message);
        assertSame(error, logger.errors.get(0).cause);
    }

    @Test
    public void consentPaneIsOpened() {
        FinancialConnectionsSheetNativeViewModel viewModel = new FinancialConnectionsSheetNativeViewModel();
        new ShowConsentPaneLambda(viewModel).invoke();
        assertEquals(FinancialConnectionsSessionManifest.Pane.CONSENT, viewModel.currentPane);
    }

    @Test
    public void semanticsHandlerExposesTestTags() {
        SemanticsScope receiver = new SemanticsScope();
        SemanticsFunction.SEMANTICS_HANDLER.invoke(receiver);
        assertEquals(Boolean.TRUE, receiver.get(SemanticsKeys.testTagsAsResourceId));
    }

    @Test
    public void eachSheetIndexComposesItsPaneAgainWithItsArguments() {
        com.airbnb.mvrx.Async accept = com.airbnb.mvrx.Uninitialized.INSTANCE;
        kotlin.jvm.functions.Function0 first = () -> null;
        kotlin.jvm.functions.Function0 second = () -> null;
        kotlin.jvm.functions.Function1 onText = value -> null;
        ConsentPayload payload = new ConsentPayload(null, java.util.List.of(), false);
        // One Composer is shared by all four calls, so each pane becomes the next root child and
        // payload(composer, i) reads the i-th one.
        runtime.Composer composer = new runtime.Composer();
        new ConsentSheetLambda(accept, payload, first, second, onText, 6, 0).invoke(composer, 0);
        // Index 0 reorders its arguments: the ConsentPayload comes first, then accept, the text
        // callback and the two Function0s.
        assertEquals(java.util.Arrays.asList(payload, accept, onText, first, second), payload(composer, 0));

        z.D0_2 scroll = new z.D0_2(0);
        info.InfoState info = new info.InfoState() { };
        // Index 1 keeps the constructor's argument order in its payload.
        new ConsentSheetLambda(accept, accept, scroll, info, onText, 6, 1).invoke(composer, 0);
        assertEquals(java.util.Arrays.asList(accept, accept, scroll, info, onText), payload(composer, 1));

        com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState warmup =
                new com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState();
        kotlin.jvm.functions.Function1 onError = value -> null;
        // This overload takes no trailing index; its pane becomes the third root child, with the
        // arguments in constructor order.
        new ConsentSheetLambda(warmup, first, second, onText, onError, 6).invoke(composer, 0);
        assertEquals(java.util.Arrays.asList(warmup, first, second, onText, onError), payload(composer, 2));

        partner.PartnerState partner = new partner.PartnerState() { };
        // Index 3 also keeps the constructor order.
        new ConsentSheetLambda(accept, partner, first, second, onText, 6, 3).invoke(composer, 0);
        assertEquals(java.util.Arrays.asList(accept, partner, first, second, onText), payload(composer, 3));
    }

    private static Object payload(runtime.Composer composer, int index) {
        return ((nodes.UiNode) composer.root.children.get(index).value).payload;
    }

    @Test
    public void anyOtherIndexRunsItsComposableWithTheFourArguments() {
        java.util.List<Object> seen = new java.util.ArrayList<>();
        // An index with no pane of its own, 9 here, calls this ComposableLambda with the four
        // captured values in order. The changed value it receives is 7, not the 0 passed to
        // invoke, so it comes from the 6 given to the constructor.
        runtime.ComposableLambda body = new runtime.ComposableLambda(1, true);
        body.update((kotlin.jvm.functions.Function6) (a, b, c, d, composer, changed) -> {
            seen.addAll(java.util.Arrays.asList(a, b, c, d, changed));
            return null;
        });
        new ConsentSheetLambda(body, "holder", "onText", "first", "second", 6, 9).invoke(new runtime.Composer(), 0);
        assertEquals(java.util.Arrays.asList("holder", "onText", "first", "second", 7), seen);
    }

    /**
     * Collects UiNode kinds depth-first, each parent before its children, and skips nodes whose
     * value is not a UiNode.
     */
    private static java.util.List<String> kinds(runtime.Composer.Node node, java.util.List<String> out) {
        if (node.value instanceof nodes.UiNode) {
            out.add(((nodes.UiNode) node.value).kind);
        }
        for (runtime.Composer.Node child : node.children) {
            kinds(child, out);
        }
        return out;
    }

    @Test
    public void consentBodyShowsItsHeaderTextAccountsAndFooterInAScrollingColumn() {
        java.util.List<Object> actions = new java.util.ArrayList<>();
        int[] continues = {0};
        PickerContent content = new PickerContent(true, java.util.List.of("Acme uses Stripe"), "Agree");
        java.util.List<accounts.AccountItem> accounts = java.util.List.of(new accounts.AccountItem("Checking"));
        runtime.Composer composer = new runtime.Composer();
        new AccountPickerContent(new z.D0_2(0), content, com.airbnb.mvrx.Uninitialized.INSTANCE, actions::add,
                () -> continues[0]++, 0, new com.stripe.android.financialconnections.ui.v_2("Learn more"), accounts)
                .invoke(new layout.Padding(0f, 0f, 0f, 0f), composer, 0);
        // The outer layout holds the inner column and then the footer button. The inner column
        // holds header, spacer, annotated text, spacer, account and a final spacer, so the text
        // and the account are inner children 2 and 4 and the button is outer child 1.
        assertEquals(java.util.List.of("layout", "layout", "header", "spacer", "annotated_text", "spacer", "account",
                "spacer", "button"), kinds(composer.root, new java.util.ArrayList<>()));
        assertEquals(java.util.List.of("Acme uses Stripe", "Checking", "Agree"), composer.texts());

        // Clicked links and accounts go to onAction; the footer continues.
        app.ui.helpers.UiUtils.Annotated text = (app.ui.helpers.UiUtils.Annotated)
                ((nodes.UiNode) composer.root.children.get(0).children.get(0).children.get(2).value).payload;
        text.onClickableTextClick.invoke("terms");
        ((kotlin.jvm.functions.Function0) ((nodes.UiNode) composer.root.children.get(0).children.get(0).children.get(4).value).payload).invoke();
        ((kotlin.jvm.functions.Function0) ((nodes.UiNode) composer.root.children.get(0).children.get(1).value).payload).invoke();
        // The link callback hands over the raw tag string and the account node hands over its
        // AccountItem itself, so actions holds both in click order.
        assertEquals(java.util.List.of("terms", accounts.get(0)), actions);
        assertEquals(1, continues[0]);
    }

    @Test
    public void linkAccountPickerShowsWhatItsPayloadCallGives() {
        com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState loading =
                new com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState();
        // A state built with no arguments shows only a progress node inside a layout.
        assertEquals(java.util.List.of("layout", "progress"), kinds(pick(loading).root, new java.util.ArrayList<>()));

        dordevik.panes.LinkAccountPickerPayload payload = new dordevik.panes.LinkAccountPickerPayload("Your accounts",
                java.util.List.of("acct_1"), null, null, "secret", "Connect", null);
        runtime.Composer loaded = pick(new com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState(
                new com.airbnb.mvrx.Success(payload), com.airbnb.mvrx.Uninitialized.INSTANCE, "acct_1", "Connect account"));
        // On success the payload's title shows, followed by the state's last string, "Connect
        // account", rather than the payload's own "Connect".
        assertEquals(java.util.List.of("Your accounts", "Connect account"), loaded.texts());

        runtime.Composer failed = pick(new com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState(
                new com.airbnb.mvrx.Fail(new IllegalStateException("offline")), com.airbnb.mvrx.Uninitialized.INSTANCE));
        // On failure the exception's message is the only text.
        assertEquals(java.util.List.of("offline"), failed.texts());
    }

    /**
     * Provides the Robolectric application as LocalContext, then composes the state with no-op
     * callbacks, a zero D0_2 and zero padding.
     */
    private static runtime.Composer pick(com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState state) {
        runtime.Composer composer = new runtime.Composer();
        composer.startProvider(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext,
                org.robolectric.RuntimeEnvironment.getApplication());
        kotlin.jvm.functions.Function0 none = () -> null;
        new AccountPickerContent(state, none, none, none, value -> null, new z.D0_2(0), 0, value -> null)
                .invoke(new layout.Padding(0f, 0f, 0f, 0f), composer, 0);
        return composer;
    }

    @Test
    public void restartLambdaComposesItsCallAgainWithTheStoredArguments() {
        runtime.Composer composer = new runtime.Composer();
        // Given a list of strings, the restart lambda emits each one as its own text, in order.
        new ComposeLambda(java.util.List.of("Connect", "your bank"), ui.EmptyModifier.INSTANCE, 0, 0, 0).invoke(composer, 0);
        assertEquals(java.util.List.of("Connect", "your bank"), composer.texts());

        Object[] padding = new Object[1];
        kotlin.jvm.functions.Function3 content = (values, c, changed) -> padding[0] = values;
        // Given density 2 and 48, the content receives a Padding with bottom 24 and top 0: the 48
        // is divided by the density.
        new ComposeLambda(androidx.compose.ui.unit.DensityKt.Density(2f), 48, content, 0).invoke(composer, 0);
        assertEquals(24f, ((layout.Padding) padding[0]).bottom, 0f);
        assertEquals(0f, ((layout.Padding) padding[0]).top, 0f);

        kotlin.jvm.functions.Function0 onClick = () -> null;
        // The trailing 3 selects the clickable call. Its node, at root index 1, carries the same
        // onClick instance.
        new ComposeLambda(onClick, ui.EmptyModifier.INSTANCE, 0, 0, 3).invoke(composer, 0);
        assertSame(onClick, payload(composer, 1));
    }
}
