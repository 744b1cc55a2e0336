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
        runtime.Composer composer = new runtime.Composer();
        new ConsentSheetLambda(accept, payload, first, second, onText, 6, 0).invoke(composer, 0);
        assertEquals(java.util.Arrays.asList(payload, accept, onText, first, second), payload(composer, 0));

        z.D0_2 scroll = new z.D0_2(0);
        info.InfoState info = new info.InfoState() { };
        new ConsentSheetLambda(accept, accept, scroll, info, onText, 6, 1).invoke(composer, 0);
        assertEquals(java.util.Arrays.asList(accept, accept, scroll, info, onText), payload(composer, 1));

        com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState warmup =
                new com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState();
        kotlin.jvm.functions.Function1 onError = value -> null;
        new ConsentSheetLambda(warmup, first, second, onText, onError, 6).invoke(composer, 0);
        assertEquals(java.util.Arrays.asList(warmup, first, second, onText, onError), payload(composer, 2));

        partner.PartnerState partner = new partner.PartnerState() { };
        new ConsentSheetLambda(accept, partner, first, second, onText, 6, 3).invoke(composer, 0);
        assertEquals(java.util.Arrays.asList(accept, partner, first, second, onText), payload(composer, 3));
    }

    private static Object payload(runtime.Composer composer, int index) {
        return ((nodes.UiNode) composer.root.children.get(index).value).payload;
    }

    @Test
    public void anyOtherIndexRunsItsComposableWithTheFourArguments() {
        java.util.List<Object> seen = new java.util.ArrayList<>();
        runtime.ComposableLambda body = new runtime.ComposableLambda(1, true);
        body.update((kotlin.jvm.functions.Function6) (a, b, c, d, composer, changed) -> {
            seen.addAll(java.util.Arrays.asList(a, b, c, d, changed));
            return null;
        });
        new ConsentSheetLambda(body, "holder", "onText", "first", "second", 6, 9).invoke(new runtime.Composer(), 0);
        assertEquals(java.util.Arrays.asList("holder", "onText", "first", "second", 7), seen);
    }
}
