/*
 * Continuation object for RouteRepository.lookupRoute: on resumption it stores the result, sets
 * the sign bit of label and calls lookupRoute again with null arguments and itself. A new
 * suspension is forwarded unchanged, and any finished outcome is boxed with Db.i_2.box.
 */
package continuation;

public final class RouteLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Neither saved field is read or written in this class.
     */
    public RouteRepository savedRepository;
    public String savedKey;
    public Object result;
    public int label;
    public final RouteRepository repository;

    public RouteLookupContinuation(RouteRepository routeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = routeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.lookupRoute(null, null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Db.i_2.box(outcome);
    }
}
