// Stripe's payment sheet top bar state under the name the code imports: the stand-in X7.V_2.
package screen

typealias EditState = X7.V_2
