/*
 * Tests that DependencyFactory, given three Providers and a kind index, builds that kind's object
 * from the provided values in the order the kind expects. Kind 6 builds a GooglePayRepository, and
 * kinds 11 and 12 each build a RequestClient from the same three values, passed in two orders.
 */
package payment.factory

import android.content.ContextWrapper
import app.fraud.ViewConfig
import execution.RequestExecutor
import googlepay.GooglePayConfig
import googlepay.GooglePayEnvironment
import googlepay.GooglePayRepository
import inject.Provider
import logging.Logger
import network.ApiOptions
import network.ApiRequestFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.RequestClient

@RunWith(RobolectricTestRunner::class)
class DependencyFactoryTest {
    private fun factory(first: Any?, second: Any?, third: Any?, index: Int) =
        DependencyFactory(Provider { first }, Provider { second }, Provider { third }, index)

    @Test
    fun googlePayRepositoryKeepsTheApplicationContextAndTheLogger() {
        val application = RuntimeEnvironment.getApplication()
        val logger = Logger()
        val config = GooglePayConfig(GooglePayEnvironment.Test, "FR", ViewConfig(2, true, false), false, true)
        // A wrapped context is passed in, yet the repository ends up holding the application
        // itself. With this config its address parameters use the FULL format.
        val repository = factory(ContextWrapper(application), config, logger, 6).get() as GooglePayRepository
        assertSame(application, repository.context)
        assertSame(logger, repository.logger)
        assertEquals("FULL", repository.addressParameters.format)
    }

    @Test
    fun lastTwoKindsReadTheirOptionsAndFactoryInOppositeOrders() {
        val executor = RequestExecutor()
        val options = ApiOptions()
        val requests = ApiRequestFactory()
        assertSame(options, (factory(executor, options, requests, 11).get() as RequestClient).apiOptions)
        // With the second and third values swapped, kind 12 still finds the same ApiOptions.
        assertSame(options, (factory(executor, requests, options, 12).get() as RequestClient).apiOptions)
    }
}
