// Stand-in for Stripe's Financial Connections repository.
package repository;

import execution.RequestExecutor;
import network.ApiOptions;
import network.ApiRequestFactory;

public class ConnectionRepository {
    public final RequestExecutor requestExecutor;
    public final ApiOptions apiOptions;
    public final ApiRequestFactory apiRequestFactory;

    public ConnectionRepository(RequestExecutor requestExecutor, ApiOptions apiOptions, ApiRequestFactory apiRequestFactory) {
        this.requestExecutor = requestExecutor;
        this.apiOptions = apiOptions;
        this.apiRequestFactory = apiRequestFactory;
    }
}
