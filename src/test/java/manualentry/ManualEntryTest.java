package manualentry;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import runtime.Composer;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;

@RunWith(RobolectricTestRunner.class)
public class ManualEntryTest {
    private final Success payload = new Success(new Payload(true, false));
    private final ManualEntryState state = new ManualEntryState(payload, "110000000", "000123456789", "000123456789",
            Uninitialized.INSTANCE);

    @Test
    public void typedRoutingNumberReachesTheScreenState() {
        ManualEntryViewModel viewModel = new ManualEntryViewModel(state);
        new SubmitRoutingSuspend(viewModel, null).invoke("021000021", null);
        assertEquals("021000021", viewModel.state.h());
        assertEquals("000123456789", viewModel.state.b());
    }

    @Test
    public void buttonShowsItsLabel() {
        Composer composer = new Composer();
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, RuntimeEnvironment.getApplication());
        ManualEntryButtonLambda.INSTANCE.invoke(null, composer, 0);
        assertEquals(Arrays.asList("Continue"), composer.texts());
    }

    @Test
    public void manualEntryPaneIsOpened() {
        FinancialConnectionsSheetNativeViewModel viewModel = new FinancialConnectionsSheetNativeViewModel();
        new ShowManualEntryLambda(viewModel).invoke();
        assertEquals(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY, viewModel.currentPane);
    }

    @Test
    public void semanticsExposeTestTagsAsResourceIds() {
        SemanticsScope scope = new SemanticsScope();
        SemanticsLambda.semanticsInstance.invoke(scope);
        assertEquals(Boolean.TRUE, scope.get(SemanticsKeys.testTagsAsResourceId));
    }
}
