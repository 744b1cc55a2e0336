// Stand-in for Stripe Link's failed result: the error.
package link.activity

class LinkError(
    @JvmField val error: Throwable,
)
