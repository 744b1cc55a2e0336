package continuation;

/**
 * Resumption state for callWithFlag.
 */
public final class BooleanCallContinuation extends Jb.c_2 {
    public Object result;
    public int label;
    public final RouteRepository repository;

    public BooleanCallContinuation(RouteRepository routeRepository, Hb.d_2 continuation) {
        super(continuation);
        this.repository = routeRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sign bit marks a resume, so the null and false arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.callWithFlag(null, null, false, this);
        if (outcome == Ib.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A completed result is wrapped in Db.i_2, while a suspension marker passes through.
        return new Db.i_2(outcome);
    }
}
