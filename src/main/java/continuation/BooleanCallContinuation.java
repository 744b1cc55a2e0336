/*
 * Resumes a suspended RouteRepository.callWithFlag: invokeSuspend stores the resume value in
 * result, sets the sign bit of label, and calls callWithFlag again with null arguments and this
 * continuation. A new suspension is returned unchanged; any other outcome goes through Db.i_2.box
 * first.
 */
package continuation;

public final class BooleanCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RouteRepository repository;

    public BooleanCallContinuation(RouteRepository routeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = routeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.callWithFlag(null, null, false, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Db.i_2.box(outcome);
    }
}
