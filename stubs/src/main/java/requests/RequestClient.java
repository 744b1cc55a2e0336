// Stand-in for Stripe's Financial Connections request client (its API repository): what it calls
// the API with.
package requests;

import execution.RequestExecutor;
import network.ApiOptions;
import network.ApiRequestFactory;

public class RequestClient {
    public final ApiOptions apiOptions;

    public RequestClient(RequestExecutor requestExecutor, ApiOptions apiOptions, ApiRequestFactory apiRequestFactory) {
        this.apiOptions = apiOptions;
    }
}
