/*
 * Holds a view model captured at construction. As a no-argument function, it asks that view model
 * for the LINK_ACCOUNT_PICKER pane every time it is called.
 */
package dordevik.panes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

/**
 * Action bound to one view model. Each invoke() call passes LINK_ACCOUNT_PICKER to viewModel.j and
 * returns Unit.INSTANCE.
 */
public final class LinkAccountPickerNavigation extends Lambda implements Function0 {
    public final FinancialConnectionsSheetNativeViewModel viewModel;

    public LinkAccountPickerNavigation(FinancialConnectionsSheetNativeViewModel dordeVikSheetNativeViewModel) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.viewModel = dordeVikSheetNativeViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.j(FinancialConnectionsSessionManifest.Pane.LINK_ACCOUNT_PICKER);
        return Unit.INSTANCE;
    }
}
