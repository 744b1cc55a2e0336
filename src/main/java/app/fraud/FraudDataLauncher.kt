/*
 * Switches to the actor's coroutineDispatcher to run syncFraudData, discarding the returned data.
 */
package app.fraud

import app.fraud.sync.FraudDataSyncActor
import kotlinx.coroutines.withContext

internal suspend fun FraudDataSyncActor.launchFraudDataSync() {
    withContext(coroutineDispatcher) {
        syncFraudData()
    }
}
