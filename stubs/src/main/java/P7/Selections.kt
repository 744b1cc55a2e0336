// Stand-ins for Stripe's PaymentSelection.New (minified P7.i: a new payment method the sheet will
// create, with its create parameters, whether the customer asked to save it and its method options)
// and its Card (P7.d: with the card brand) and GenericPaymentMethod (P7.e: with its label, icon and
// icon addresses) forms.
package P7

import request.ReuseRequestType
import t7.a_2
import t7.e1_2
import t7.i1_2

abstract class i_2(
    @JvmField val createParams: e1_2,
    @JvmField val customerRequestedSave: ReuseRequestType,
    @JvmField val paymentMethodOptionsParams: i1_2?,
) : l_2()

class d_2(createParams: e1_2, @JvmField val brand: a_2, customerRequestedSave: ReuseRequestType, options: i1_2?) :
    i_2(createParams, customerRequestedSave, options)

class e_2(
    @JvmField val labelResource: String,
    @JvmField val iconResource: Int,
    @JvmField val lightThemeIconUrl: String?,
    @JvmField val darkThemeIconUrl: String?,
    createParams: e1_2,
    customerRequestedSave: ReuseRequestType,
    options: i1_2?,
) : i_2(createParams, customerRequestedSave, options)
