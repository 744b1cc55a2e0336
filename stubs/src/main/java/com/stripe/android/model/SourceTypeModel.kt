// Stand-in for Stripe's SourceTypeModel, as far as Card.ThreeDSecureStatus: whether a card supports
// 3-D Secure, by its API code (l).
package com.stripe.android.model

class SourceTypeModel {
    class Card {
        enum class ThreeDSecureStatus(@JvmField val l: String) {
            Required("required"),
            Optional("optional"),
            NotSupported("not_supported"),
            Recommended("recommended"),
            Unknown("unknown"),
        }
    }
}
