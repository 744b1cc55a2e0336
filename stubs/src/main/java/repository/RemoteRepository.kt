// Stand-in for Stripe's API repository. It reaches no server: fetch gives what a test set in
// response, and fails otherwise.
package repository

open class RemoteRepository : PaymentRepository {
    /** What fetch gives; null makes it fail. */
    @JvmField
    var response: Any? = null

    suspend fun fetch(publishableKey: String, applicationId: String): Any =
        response ?: throw IllegalStateException("No response for $applicationId")
}
