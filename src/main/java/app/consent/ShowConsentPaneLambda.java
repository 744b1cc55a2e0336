/*
 * Zero-argument callback that, each time it is invoked, passes the CONSENT pane to the captured
 * view model's i method and returns Unit.
 */
package app.consent;

import kotlin.Unit;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowConsentPaneLambda extends Lambda implements Function0 {
    public final FinancialConnectionsSheetNativeViewModel viewModel;

    public ShowConsentPaneLambda(FinancialConnectionsSheetNativeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.i(FinancialConnectionsSessionManifest.Pane.CONSENT);
        return Unit.INSTANCE;
    }
}
