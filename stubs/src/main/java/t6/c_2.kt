// Stand-in for Stripe's StripeShippingInfoWidgetBinding (minified t6.c): the shipping form's root,
// its country field and its seven text fields with their seven layouts. (plain)
package t6

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

class c_2(
    @JvmField val root: ShippingInfoWidget,
    @JvmField val countryAutocompleteAaw: CountryTextInputLayout,
    @JvmField val etAddressLineOneAaw: StripeEditText,
    @JvmField val etAddressLineTwoAaw: StripeEditText,
    @JvmField val etCityAaw: StripeEditText,
    @JvmField val etNameAaw: StripeEditText,
    @JvmField val etPhoneNumberAaw: StripeEditText,
    @JvmField val etPostalCodeAaw: StripeEditText,
    @JvmField val etStateAaw: StripeEditText,
    @JvmField val tlAddressLine1Aaw: TextInputLayout,
    @JvmField val tlAddressLine2Aaw: TextInputLayout,
    @JvmField val tlCityAaw: TextInputLayout,
    @JvmField val tlNameAaw: TextInputLayout,
    @JvmField val tlPhoneNumberAaw: TextInputLayout,
    @JvmField val tlPostalCodeAaw: TextInputLayout,
    @JvmField val tlStateAaw: TextInputLayout,
)
