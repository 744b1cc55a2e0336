/*
 * No-argument Kotlin function bound to one FinancialConnectionsSheetNativeViewModel. Each
 * invocation passes the MANUAL_ENTRY pane to the view model's i method and returns Unit, so
 * calling it again sends the pane again.
 */
package manualentry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

public final class ShowManualEntryLambda extends Lambda implements Function0 {
    public final FinancialConnectionsSheetNativeViewModel viewModel;

    public ShowManualEntryLambda(FinancialConnectionsSheetNativeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void showManualEntry() {
        this.viewModel.i(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY);
    }

    @Override
    public final Object invoke() {
        this.showManualEntry();
        return Unit.INSTANCE;
    }
}
