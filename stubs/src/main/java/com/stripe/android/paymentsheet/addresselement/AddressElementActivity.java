// Stand-in for Stripe's AddressElementActivity: the address entry screen, whose view model (D0)
// holds its navigator (d).
package com.stripe.android.paymentsheet.addresselement;

import androidx.appcompat.app.AppCompatActivity;

public class AddressElementActivity extends AppCompatActivity {
    private final ViewModel viewModel = new ViewModel();

    public static ViewModel D0(AddressElementActivity activity) {
        return activity.viewModel;
    }

    /** Stripe's AddressElementViewModel, as far as its navigator. */
    public static final class ViewModel {
        public final J7.j d = new J7.j();
    }
}
