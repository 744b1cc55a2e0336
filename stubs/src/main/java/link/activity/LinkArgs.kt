// Stand-in for Stripe Link's result when the user left Link: why (1 back pressed, 2 logged out,
// 3 pay another way).
package link.activity

class LinkArgs(
    @JvmField val reason: Int,
)
