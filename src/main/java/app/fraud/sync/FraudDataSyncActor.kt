/*
 * Holds what a fraud data sync needs: its dispatcher, store, request factory and service, plus the
 * last data, in public fields. No sync logic runs in this type.
 */
package app.fraud.sync

import app.fraud.model.FraudData
import kotlin.coroutines.CoroutineContext

/**
 * Keeps this device's fraud detection data up to date: the store it is kept in, the request
 * factory and service that fetch it, the context syncs run on and the data last saved.
 */
class FraudDataSyncActor(
    @JvmField val coroutineDispatcher: CoroutineContext,
    @JvmField val fraudDataStore: FraudDataStore,
    @JvmField val fraudDetectionRequestBuilderFactory: FraudRequestFactory,
    @JvmField val fraudService: FraudService,
) {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    @JvmField
    var cacheFraudData: FraudData? = null
}
