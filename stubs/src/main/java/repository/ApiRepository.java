// Stand-in for Stripe's Financial Connections API repository.
package repository;

import execution.RequestExecutor;
import network.ApiOptions;
import network.ApiRequestFactory;

public class ApiRepository {
    public final RequestExecutor requestExecutor;
    public final ApiOptions apiOptions;
    public final ApiRequestFactory apiRequestFactory;

    public ApiRepository(RequestExecutor requestExecutor, ApiOptions apiOptions, ApiRequestFactory apiRequestFactory) {
        this.requestExecutor = requestExecutor;
        this.apiOptions = apiOptions;
        this.apiRequestFactory = apiRequestFactory;
    }
}
