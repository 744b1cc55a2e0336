/*
 * Declares the one suspending call that fetches fraud detection data.
 */
package app.fraud.sync

import app.network.StripeResponse

/** The payment provider's fraud detection endpoint. */
interface FraudService {
    suspend fun fraudDetection(request: FraudRequest): StripeResponse
}
