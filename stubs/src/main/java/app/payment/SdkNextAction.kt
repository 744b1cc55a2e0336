// Stand-in for Stripe's StripeIntent.NextActionData.SdkData, the next action Stripe's SDK handles
// itself (3D Secure); only its type is used here. (plain)
package app.payment

class SdkNextAction
