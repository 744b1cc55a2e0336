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
}
