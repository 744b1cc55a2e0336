/*
 * Tests FraudDataSyncActor against a FraudDataStore and a fake service that records each request
 * and answers from the given function. Data stored within its time-to-live is returned without a
 * fetch. Stale data has its ids sent in the request, and the fetched answer replaces it. A thrown
 * error or a non-200 status yields null and leaves the stored value alone. Unconfined dispatchers
 * keep the work on the test thread until it suspends.
 */
package app.fraud

import android.content.Context
import app.fraud.model.FraudData
import app.fraud.sync.FraudDataStore
import app.fraud.sync.FraudDataSyncActor
import app.fraud.sync.FraudRequest
import app.fraud.sync.FraudRequestFactory
import app.fraud.sync.FraudService
import app.network.StripeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FraudDataSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val requests = mutableListOf<FraudRequest>()
    private val store = FraudDataStore(context, Dispatchers.Unconfined)

    private fun actor(answer: () -> StripeResponse) = FraudDataSyncActor(
        Dispatchers.Unconfined, store, FraudRequestFactory(),
        object : FraudService {
            override suspend fun fraudDetection(request: FraudRequest): StripeResponse {
                requests += request
                return answer()
            }
        },
    )

    /**
     * Reads the raw stored JSON under the key the tests write with, or null when nothing is
     * stored.
     */
    private fun stored(): String? = store.n.value.getString("key_fraud_detection_data", null)

    private fun storeData(data: FraudData) {
        store.n.value.edit().putString("key_fraud_detection_data", JSONObject()
            .put("guid", data.guid).put("muid", data.muid).put("sid", data.sid).put("timestamp", data.timestamp).toString()).commit()
    }

    /**
     * A fetch answer stamped with the current time.
     */
    private val fresh = """{"guid":"g2","muid":"m2","sid":"s2","timestamp":${System.currentTimeMillis()}}"""

    @Test
    fun freshStoredDataIsUsedWithoutAFetch() {
        val data = FraudData("g1", "m1", "s1", System.currentTimeMillis())
        storeData(data)
        val sync = actor { throw AssertionError("no fetch expected") }
        assertEquals(data, runBlocking { sync.syncFraudData() })
        // The returned data is also kept in the actor's cache.
        assertEquals(data, sync.cacheFraudData)
    }

    @Test
    fun staleDataIsFetchedAgainWithItsIdsAndSaved() {
        // A timestamp one second beyond the time-to-live makes the stored data stale and forces a
        // fetch.
        storeData(FraudData("g1", "m1", "s1", System.currentTimeMillis() - FraudData.TTL - 1000))
        val sync = actor { StripeResponse(200, fresh) }
        val result = runBlocking { sync.syncFraudData() }
        assertEquals(FraudRequest("g1", "m1", "s1"), requests.single())
        assertEquals("g2", result!!.guid)
        assertEquals("g2", JSONObject(stored()!!).getString("guid"))
        assertEquals(result, sync.cacheFraudData)
    }

    @Test
    fun failedOrRefusedFetchGivesNullAndKeepsWhatWasStored() {
        // A timestamp of 0 is far past the time-to-live, so both actors try to fetch.
        storeData(FraudData("g1", "m1", "s1", 0L))
        val before = stored()
        assertNull(runBlocking { actor { throw IllegalStateException("offline") }.syncFraudData() })
        assertNull(runBlocking { actor { StripeResponse(500, fresh) }.syncFraudData() })
        assertEquals(before, stored())
    }

    @Test
    fun launchRunsTheSyncAndSavesFirstFetchedData() {
        val sync = actor { StripeResponse(200, fresh) }
        runBlocking { sync.launchFraudDataSync() }
        // With nothing stored, the request carries an empty guid and a null muid and sid.
        assertEquals(FraudRequest("", null, null), requests.single())
        assertEquals("s2", JSONObject(stored()!!).getString("sid"))
    }
}
