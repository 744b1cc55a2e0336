package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.core.Logger;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import material.SheetState;
import material.SheetValue;
import model.ContactCreator;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final ContactCreator pane = new ContactCreator("Padam uses Stripe", "Link your bank");

    private static SheetState sheet(SheetValue value, boolean accept) {
        Function1<Object, Object> confirm = target -> accept;
        return new SheetState(value, confirm, true);
    }

    @Test
    public void consentContentErrorsAreLogged() {
        Logger logger = new Logger();
        IllegalStateException error = new IllegalStateException("offline");
        new ConsentErrorLogger(new ConsentViewModel(logger), null).invoke(error, null);
        assertEquals("Error retrieving consent content", logger.errors.get(0).message);
        assertSame(error, logger.errors.get(0).cause);
    }

    @Test
    public void consentPaneIsOpenedAndItsStateRead() {
        FinancialConnectionsSheetNativeViewModel viewModel = new FinancialConnectionsSheetNativeViewModel();
        new ShowConsentPaneLambda(viewModel).invoke();
        assertEquals(FinancialConnectionsSessionManifest.Pane.CONSENT, viewModel.currentPane);
        ConsentState state = new ConsentState(new Success(pane), Uninitialized.INSTANCE);
        assertEquals(new Success(pane), ConsentPropertyReference.INSTANCE.get(state));
        assertSame(Uninitialized.INSTANCE, AcceptConsentPropertyReference.INSTANCE.get(state));
    }

    @Test
    public void sheetOpensAndCloses() {
        SheetState state = sheet(SheetValue.Hidden, true);
        new SheetActionLambda(state, scope, 0).invoke();
        assertEquals(SheetValue.HalfExpanded, state.currentValue());
        new SheetActionLambda(scope, state, 1).invoke();
        assertEquals(SheetValue.Hidden, state.currentValue());
        new SheetActionLambda(state, scope, 6).invoke();
        assertEquals(SheetValue.Expanded, state.currentValue());
    }

    @Test
    public void sheetMovesOnlyWhenTheMoveIsConfirmed() {
        SheetState refusing = sheet(SheetValue.Expanded, false);
        assertSame(Unit.INSTANCE, new SheetActionLambda(refusing, scope, 2).invoke());
        assertEquals(Boolean.TRUE, new SheetActionLambda(refusing, scope, 3).invoke());
        assertEquals(Boolean.TRUE, new SheetActionLambda(refusing, scope, 5).invoke());
        assertEquals(SheetValue.Expanded, refusing.currentValue());
        SheetState accepting = sheet(SheetValue.Expanded, true);
        new SheetActionLambda(accepting, scope, 2).invoke();
        assertEquals(SheetValue.Hidden, accepting.currentValue());
        new SheetActionLambda(accepting, scope, 4).invoke();
        assertEquals(SheetValue.Expanded, accepting.currentValue());
        new SheetActionLambda(accepting, scope, 5).invoke();
        assertEquals(SheetValue.HalfExpanded, accepting.currentValue());
        new SheetActionLambda(accepting, scope, 3).invoke();
        assertEquals(SheetValue.Hidden, accepting.currentValue());
    }

    @Test
    public void payloadsCompareByContentAndRequireLogos() {
        ConsentPayload payload = new ConsentPayload(pane, Arrays.asList("logo.png"), true);
        assertEquals(payload, new ConsentPayload(pane, Arrays.asList("logo.png"), true));
        assertEquals(payload.hashCode(), new ConsentPayload(pane, Arrays.asList("logo.png"), true).hashCode());
        assertNotEquals(payload, new ConsentPayload(pane, Arrays.asList("logo.png"), false));
        assertNotEquals(payload.hashCode(), new ConsentPayload(pane, Arrays.asList("logo.png"), false).hashCode());
        assertNotEquals(payload, new ConsentPayload(pane, Collections.emptyList(), true));
        assertEquals("Payload(consent=" + pane + ", merchantLogos=[logo.png], shouldShowMerchantLogos=true)",
                payload.toString());
    }

    @Test(expected = NullPointerException.class)
    public void payloadWithoutLogosFails() {
        new ConsentPayload(pane, null, false);
    }

    @Test
    public void switchMapsNumberTheCases() {
        int[] options = ConsentWhenMappings.$SwitchMap$app$consent$ConsentOption;
        assertEquals(1, options[0]);
        assertEquals(3, options[1]);
        assertEquals(2, options[2]);
        int[] methods = ManifestWhenMappings.$SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsSessionManifest$AccountDisconnectionMethod;
        assertEquals(1, methods[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.SUPPORT.ordinal()]);
        assertEquals(3, methods[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.LINK.ordinal()]);
        assertEquals(5, methods[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.UNKNOWN.ordinal()]);
    }

    @Test
    public void semanticsHandlerExposesTestTags() {
        SemanticsScope receiver = new SemanticsScope();
        SemanticsFunction.SEMANTICS_HANDLER.invoke(receiver);
        assertEquals(Boolean.TRUE, receiver.get(SemanticsKeys.testTagsAsResourceId));
        assertSame(Unit.INSTANCE, SemanticsFunction.THROWABLE_HANDLER.invoke(new RuntimeException()));
    }

    @Test(expected = NullPointerException.class)
    public void throwableHandlerRejectsNull() {
        SemanticsFunction.THROWABLE_HANDLER.invoke(null);
    }
}
