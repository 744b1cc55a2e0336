/*
 * Loads stored fraud detection data, refreshes it from the fraud service when it is absent or
 * older than FraudData.TTL, and caches and persists any changed result. A failed or unsuccessful
 * refresh yields null, not the stale data.
 */
package app.fraud

import androidx.core.content.edit
import app.fraud.model.FraudData
import app.fraud.sync.FraudDataSyncActor
import app.network.responseJson
import java.util.Calendar
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun FraudDataSyncActor.syncFraudData(): FraudData? {
    // Stored fraud detection data, read on the store's own context
    val fraudData = withContext(fraudDataStore.m) {
        fraudDataStore.n.value.getString("key_fraud_detection_data", null)?.let {
            FraudDataJsonParser.parse(JSONObject(it))
        }
    }

    val currentTime = Calendar.getInstance().timeInMillis

    var newFraudData: FraudData? = fraudData

    // The comparison is strict, so data exactly TTL old is still used; the request builder
    // receives the old data, which may be null.
    if (newFraudData == null || currentTime - newFraudData.timestamp > FraudData.TTL) {
        newFraudData = runCatching {
            val fraudDetectionRequest = fraudDetectionRequestBuilderFactory.create(fraudData)
            val distil = fraudService.fraudDetection(fraudDetectionRequest)

            if (distil.success) FraudDataJsonParser.parse(responseJson(distil))
            else null
        }.getOrNull()
    }

    // Comparing with the in-memory cache skips the write when nothing changed; a null result is
    // never stored.
    if (cacheFraudData != newFraudData && newFraudData != null) {
        cacheFraudData = newFraudData

        fraudDataStore.n.value.edit {
            putString("key_fraud_detection_data", JSONObject()
                    .put("guid", newFraudData.guid)
                    .put("muid", newFraudData.muid)
                    .put("sid", newFraudData.sid)
                    .put("timestamp", newFraudData.timestamp)
                    .toString())
        }
    }

    return newFraudData
}
