/*
 * The manual entry pieces are run under Robolectric. A suspend lambda stores a typed routing
 * number in the view model state. The button and ManualEntryContent are drawn into a Composer.
 * Other lambdas open the manual entry pane and set a semantics flag. The content helper renders
 * the form with fixed field values and no-op change handlers, and the tests read back the texts
 * and the node tree that the Composer recorded.
 */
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
    /**
     * A Payload with flags true and false lets the form show. The one with both flags true, used
     * further down, makes the content show the loader instead.
     */
    private final Success payload = new Success(new Payload(true, false));
    /**
     * The routing number starts as 110000000, and the same twelve-digit number fills the next two
     * fields. Linking starts as Uninitialized.
     */
    private final ManualEntryState state = new ManualEntryState(payload, "110000000", "000123456789", "000123456789",
            Uninitialized.INSTANCE);

    @Test
    public void typedRoutingNumberReachesTheScreenState() {
        ManualEntryViewModel viewModel = new ManualEntryViewModel(state);
        // Invoking the lambda with a null continuation works only because it finishes without
        // suspending. The new routing number replaces 110000000, and the other number stays as it
        // was.
        new SubmitRoutingSuspend(viewModel, null).invoke("021000021", null);
        assertEquals("021000021", viewModel.state.h());
        assertEquals("000123456789", viewModel.state.b());
    }

    @Test
    public void buttonShowsItsLabel() {
        Composer composer = new Composer();
        // The Robolectric application is provided as LocalContext before any content is invoked.
        // The content helper repeats the same step.
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, RuntimeEnvironment.getApplication());
        ManualEntryButtonLambda.INSTANCE.invoke(null, composer, 0);
        assertEquals(Arrays.asList("Continue"), composer.texts());
    }

    @Test
    public void manualEntryPaneIsOpened() {
        FinancialConnectionsSheetNativeViewModel viewModel = new FinancialConnectionsSheetNativeViewModel();
        // The lambda takes no argument and moves the view model's current pane to MANUAL_ENTRY.
        new ShowManualEntryLambda(viewModel).invoke();
        assertEquals(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY, viewModel.currentPane);
    }

    @Test
    public void semanticsExposeTestTagsAsResourceIds() {
        SemanticsScope scope = new SemanticsScope();
        SemanticsLambda.semanticsInstance.invoke(scope);
        assertEquals(Boolean.TRUE, scope.get(SemanticsKeys.testTagsAsResourceId));
    }

    private static Composer content(com.airbnb.mvrx.Async async, com.airbnb.mvrx.Async linking, boolean valid,
            kotlin.jvm.functions.Function0 onSubmit) {
        Composer composer = new Composer();
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalContext, RuntimeEnvironment.getApplication());
        kotlin.jvm.functions.Function1 ignore = value -> null;
        // Each field is passed as a Pair of its text and a null second part, and all three share
        // one handler that ignores changes.
        new ManualEntryContent(async, new z.D0_2(0), linking, new kotlin.Pair("110000000", null), ignore,
                new kotlin.Pair("000123456789", null), ignore, new kotlin.Pair("000123456789", null), ignore, valid,
                onSubmit, 0).invoke(layout.ColumnReceiver.INSTANCE, composer, 0);
        return composer;
    }

    @Test
    public void contentShowsTheFormOnceThePayloadIsIn() {
        int[] submits = {0};
        Composer composer = content(payload, Uninitialized.INSTANCE, true, () -> submits[0]++);
        assertEquals(Arrays.asList("110000000", "000123456789", "000123456789"), composer.texts());
        // Child 3 is the node after the three text fields. Its payload is the submit function,
        // called by hand to act as a press.
        nodes.UiNode button = (nodes.UiNode) composer.root.children.get(3).value;
        ((kotlin.jvm.functions.Function0) button.payload).invoke();
        assertEquals(1, submits[0]);

        // While the account is being linked the button does nothing.
        Composer linking = content(payload, new com.airbnb.mvrx.Loading<>(null), true, () -> submits[0]++);
        // While linking is Loading, the same node has no payload, so there is nothing to press.
        assertEquals(null, ((nodes.UiNode) linking.root.children.get(3).value).payload);
    }

    @Test
    public void contentShowsTheLoaderUntilThePayloadIsInOrForACustomEntry() {
        // Uninitialized, Loading, and a Success whose payload has both flags true all give the
        // same result.
        for (com.airbnb.mvrx.Async async : Arrays.<com.airbnb.mvrx.Async>asList(Uninitialized.INSTANCE,
                new com.airbnb.mvrx.Loading<>(null), new Success(new Payload(true, true)))) {
            Composer composer = content(async, Uninitialized.INSTANCE, true, () -> null);
            assertEquals(java.util.Collections.emptyList(), composer.texts());
            nodes.UiNode box = (nodes.UiNode) composer.root.children.get(0).value;
            // No text is drawn, and the first child is laid out by the box measure policy.
            assertEquals("box", box.measurePolicy.layout);
        }
    }

    @Test
    public void contentShowsAFailuresMessage() {
        Composer composer = content(new com.airbnb.mvrx.Fail<>(new IllegalStateException("offline")),
                Uninitialized.INSTANCE, true, () -> null);
        // A Fail shows only its exception's message in place of the form.
        assertEquals(Arrays.asList("offline"), composer.texts());
    }
}
