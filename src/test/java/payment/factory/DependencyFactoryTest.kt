package payment.factory

import android.content.ContextWrapper
import app.fraud.ViewConfig
import configuration.PaymentConfiguration
import execution.RequestExecutor
import googlepay.GooglePayConfig
import googlepay.GooglePayEnvironment
import googlepay.GooglePayRepository
import inject.Provider
import kotlinx.coroutines.runBlocking
import logging.Logger
import network.ApiOptions
import network.ApiRequestFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.RemoteRepository
import requests.RequestClient
import settings.PaymentSettings

@RunWith(RobolectricTestRunner::class)
class DependencyFactoryTest {
    private fun factory(first: Any?, second: Any?, third: Any?, index: Int) =
        DependencyFactory(Provider { first }, Provider { second }, Provider { third }, index)

    private val repository = RemoteRepository()
    private val configuration = PaymentConfiguration("pk_test_1", null)

    private fun load(caller: ConfiguredRepositoryCaller): Any? = runBlocking { caller.load() }

    @Test
    fun repositoryCallerFetchesWithThePublishableKeyAndApplicationId() {
        val caller = factory(repository, configuration, "io.ralbetia.padamvx", 0).get() as ConfiguredRepositoryCaller
        assertSame(configuration, caller.configuration)
        assertEquals("io.ralbetia.padamvx", caller.applicationId)
        repository.response = "elements session"
        assertEquals("elements session", load(caller))
    }

    @Test(expected = IllegalStateException::class)
    fun repositoryCallerFailsWithoutAResponse() {
        load(factory(repository, configuration, "io.ralbetia.padamvx", 0).get() as ConfiguredRepositoryCaller)
    }

    @Test
    fun googlePaySettingsTakeTheKeysNowAndSpotJapanInAnyCase() {
        val publishable: () -> String = { "pk_test_1" }
        val account: () -> String? = { "acct_1" }
        val japan = factory(publishable, account, config("jp"), 7).get() as PaymentSettings
        assertEquals("acct_1", japan.accountKeys.stripeAccountId)
        assertTrue(japan.isJapanMerchant)
        assertFalse((factory(publishable, account, config("FR"), 7).get() as PaymentSettings).isJapanMerchant)
    }

    private fun config(country: String) = GooglePayConfig(GooglePayEnvironment.Test, country, null, false, true)

    @Test
    fun googlePayRepositoryKeepsTheApplicationContextAndTheLogger() {
        val application = RuntimeEnvironment.getApplication()
        val logger = Logger()
        val config = GooglePayConfig(GooglePayEnvironment.Test, "FR", ViewConfig(2, true, false), false, true)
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
        assertSame(options, (factory(executor, requests, options, 12).get() as RequestClient).apiOptions)
    }

    @Test(expected = ClassCastException::class)
    fun providerOfTheWrongTypeFailsWhenBuilt() {
        factory(repository, "not a configuration", "io.ralbetia.padamvx", 0).get()
    }
}
