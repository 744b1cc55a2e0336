package continuation;

/**
 * Resumption state for runJob.
 */
public final class JobContinuation extends Jb.c_2 {
    public Object result;
    public int label;
    public final JobService service;

    public JobContinuation(JobService jobService, Hb.d_2 continuation) {
        super(continuation);
        this.service = jobService;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sign bit marks a resume, so runJob ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.runJob(null, null, this);
        if (outcome == Ib.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A completed result is wrapped in Db.i_2.
        return new Db.i_2(outcome);
    }
}
