/*
 * Builds a fraud request from the data held before.
 */
package app.fraud.sync

import app.fraud.model.FraudData

/** Makes fraud detection requests. */
class FraudRequestFactory {
    /**
     * A null previous gives an empty guid, with muid and sid left null.
     */
    fun create(previous: FraudData?): FraudRequest =
        FraudRequest(previous?.guid.orEmpty(), previous?.muid, previous?.sid)
}
