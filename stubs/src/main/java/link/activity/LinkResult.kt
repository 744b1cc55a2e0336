// Stand-in for Stripe Link's completed result: the setup it gave, if any.
package link.activity

import model.Setup

class LinkResult(
    @JvmField val setup: Setup?,
)
