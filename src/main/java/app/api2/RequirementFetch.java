/*
 * Deferred request that loads one operator's passenger requirement categories into the
 * RequirementsRepository as extra categories, then runs the next step or reports the error.
 */
package app.api2;

import app.api.LoginCallback;
import app.reservation.ApiClient;
import dordevik.panes.ApiErrorWrapper;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RequirementFetch extends Lambda implements Function0 {
    public final RequirementsRepository this$0;
    public final int $operatorId;
    public final Function0 $next;
    public final Function2 $onError;

    public RequirementFetch(RequirementsRepository store, int operatorId, LoginCallback next, DispatchLambda onError) {
        super(0);
        this.this$0 = store;
        this.$operatorId = operatorId;
        this.$next = next;
        this.$onError = onError;
    }

    @Override
    public final Object invoke() {
        RequirementsRepository store = this.this$0;
        // With the client collected, the request is skipped and neither next nor onError runs.
        ApiClient client = (ApiClient) store.service.get();
        if (client != null) {
            // Variant 1 stores the result as extraCategories before calling next.
            RequirementCallback callback = new RequirementCallback(store, $next, 1);
            ErrorCallbackAdapter forwarder = new ErrorCallbackAdapter($onError, 10);
            // For operator 12 the path is operators/12/passenger-requirement-categories/.
            String path = String.format("operators/%s/passenger-requirement-categories/",
                    Arrays.copyOf(new Object[]{Integer.valueOf($operatorId)}, 1));
            client.request(HttpMethod.GET, path, null, null, true,
                    new ResponseHandler(6, callback), new ApiErrorWrapper(forwarder, 6));
        }
        return Unit.INSTANCE;
    }
}
