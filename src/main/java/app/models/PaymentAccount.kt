/*
 * Models the accounts a payment can come from. Both concrete kinds are read and written through a
 * shared TwoStringSerializer as an object with an "object" string and an "id" string, so a missing
 * "object" reads as "" and a missing "id" fails decoding.
 */
package app.models

import kotlinx.serialization.KSerializer

/** An account a payment can be made from; its "object" says which kind. */
abstract class PaymentAccount {
    abstract val objectType: String
    abstract val id: String
}

/** A bank account linked through the account-linking flow. */
class LinkedAccount(override val objectType: String, override val id: String) : PaymentAccount() {
    companion object {
        /**
         * One instance per class, shared by every call to serializer().
         */
        private val SERIALIZER = TwoStringSerializer(
            "app.models.LinkedAccount", "object", "id",
            { objectType, id -> LinkedAccount(objectType, id) }, { it.objectType }, { it.id }
        )

        fun serializer(): KSerializer<LinkedAccount> = SERIALIZER
    }
}

/** Any other payment account. */
class OtherPaymentAccount(override val objectType: String, override val id: String) : PaymentAccount() {
    companion object {
        private val SERIALIZER = TwoStringSerializer(
            "app.models.OtherPaymentAccount", "object", "id",
            { objectType, id -> OtherPaymentAccount(objectType, id) }, { it.objectType }, { it.id }
        )

        fun serializer(): KSerializer<OtherPaymentAccount> = SERIALIZER
    }
}
