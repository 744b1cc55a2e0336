package payment.factory

import execution.RequestExecutor
import inject.Provider
import network.ApiOptions
import network.ApiRequestFactory
import org.junit.Assert.assertSame
import org.junit.Test
import repository.ApiRepository
import requests.RequestClient

class DependencyFactoryTest {
    private fun factory(first: Any?, second: Any?, third: Any?, index: Int) =
        DependencyFactory(Provider { first }, Provider { second }, Provider { third }, index)

    @Test
    fun lastTwoKindsReadTheirOptionsAndFactoryInOppositeOrders() {
        val executor = RequestExecutor()
        val options = ApiOptions()
        val requests = ApiRequestFactory()
        assertSame(options, (factory(executor, options, requests, 11).get() as RequestClient).apiOptions)
        assertSame(options, (factory(executor, requests, options, 12).get() as ApiRepository).apiOptions)
    }
}
