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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import material.SheetState;
import material.SheetValue;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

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
    public void consentPaneIsOpened() {
        FinancialConnectionsSheetNativeViewModel viewModel = new FinancialConnectionsSheetNativeViewModel();
        new ShowConsentPaneLambda(viewModel).invoke();
        assertEquals(FinancialConnectionsSessionManifest.Pane.CONSENT, viewModel.currentPane);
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
    public void semanticsHandlerExposesTestTags() {
        SemanticsScope receiver = new SemanticsScope();
        SemanticsFunction.SEMANTICS_HANDLER.invoke(receiver);
        assertEquals(Boolean.TRUE, receiver.get(SemanticsKeys.testTagsAsResourceId));
    }
}
