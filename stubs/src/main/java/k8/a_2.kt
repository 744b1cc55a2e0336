// Stand-in for Stripe 3DS2's ChallengeRequestData as far as its ids: message version (l), 3DS
// server transaction id (m), ACS transaction id (n) and SDK transaction id (o).
package k8

class a_2(
    @JvmField val l: String,
    @JvmField val m: String,
    @JvmField val n: String,
    @JvmField val o: String,
)
