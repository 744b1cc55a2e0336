/*
 * Resumes a suspended RouteRepository.call: invokeSuspend keeps the resume value in result, sets
 * the sign bit of label and returns whatever call gives, suspension marker included, with no
 * boxing.
 */
package continuation;

public final class CallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RouteRepository repository;

    public CallContinuation(RouteRepository routeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = routeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.call(null, null, this);
    }
}
