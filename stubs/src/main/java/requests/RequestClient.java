// Stand-in for Stripe's Financial Connections request client.
package requests;

import execution.RequestExecutor;
import network.ApiOptions;
import network.ApiRequestFactory;

public class RequestClient {
    public final RequestExecutor requestExecutor;
    public final ApiOptions apiOptions;
    public final ApiRequestFactory apiRequestFactory;

    public RequestClient(RequestExecutor requestExecutor, ApiOptions apiOptions, ApiRequestFactory apiRequestFactory) {
        this.requestExecutor = requestExecutor;
        this.apiOptions = apiOptions;
        this.apiRequestFactory = apiRequestFactory;
    }
}
