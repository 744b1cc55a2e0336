package continuation;

/**
 * Resumption state for call.
 */
public final class CallContinuation extends Jb.c_2 {
    public Object result;
    public int label;
    public final RouteRepository repository;

    public CallContinuation(RouteRepository routeRepository, Hb.d_2 continuation) {
        super(continuation);
        this.repository = routeRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns call's result unwrapped, unlike the sibling continuations.
        return this.repository.call(null, null, this);
    }
}
