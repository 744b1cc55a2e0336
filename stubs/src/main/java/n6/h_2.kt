// Stand-in for Stripe's StripeModel: the marker of a model parsed from a Stripe API response.
package n6

interface h_2
