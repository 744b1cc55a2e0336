// Stand-in for a Stripe payment sheet event the shrinker named p7.w; only its type is used here.
// (plain)
package p7

class w_2
