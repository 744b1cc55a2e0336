// Stand-in for AppCompat's PopupMenu, under the name of the class the shrinker merged it into: a
// menu (menu, an n.k_2), the helper that shows it in a popup (popup, an app.ui.menu.PopupHelper)
// and the listener of its item clicks (payload, a MenuItem.OnMenuItemClickListener); its callers
// build it field by field, as PopupMenu's inlined constructor does. The shrinker merged the app's
// phone number field of a form into it too (its constructor with a context): the phone field laid
// out for the form's container (which the form adds it to), its views in payload (a
// PhoneNumberBinding), the country picker reading the number typed, and the form's delegate
// (delegate) told of each change of the number or of its validity.
package app.ui.host;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PhoneNumberBinding;
import app.ui.margin.MarginDelegate;

import com.hbb20.CountryCodePicker;

public final class HostScreen {
    public Object menu;
    public Object popup;
    public Object payload;
    public MarginDelegate delegate;

    public HostScreen() {
    }

    public HostScreen(Context context, ConstraintLayout container, MarginDelegate delegate) {
        this.delegate = delegate;
        PhoneNumberBinding binding = PhoneNumberBinding.inflatePhoneField(LayoutInflater.from(context), container);
        ((CountryCodePicker) binding.toggleButton).registerCarrierNumberEditText((EditText) binding.primaryButton);
        this.payload = binding;
    }
}
