package dordevik.panes;

import Db.x_2;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

/**
 * Action bound to one view model. Each l() call passes LINK_ACCOUNT_PICKER to viewModel.j and
 * returns x_2.a.
 */
public final class LinkAccountPickerNavigation extends Rb.l_2 implements Qb.a_2 {
    public final FinancialConnectionsSheetNativeViewModel viewModel;

    public LinkAccountPickerNavigation(FinancialConnectionsSheetNativeViewModel dordeVikSheetNativeViewModel) {
        this.viewModel = dordeVikSheetNativeViewModel;
        super(0);
    }

    @Override
    public final Object l() {
        this.viewModel.j(FinancialConnectionsSessionManifest.Pane.LINK_ACCOUNT_PICKER);
        return x_2.a;
    }
}
