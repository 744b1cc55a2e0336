package continuation;

import data.Record;

/**
 * Resumption state for lookup. Saved fields keep the service and record across a suspension.
 */
public final class SuspendLookupContinuation extends Jb.c_2 {
    public JobService savedService;
    public Record savedRecord;
    public Object result;
    public int label;
    public final JobService service;

    public SuspendLookupContinuation(JobService jobService, Hb.d_2 continuation) {
        super(continuation);
        this.service = jobService;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sign bit marks a resume, so lookup ignores its null argument.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.lookup(null, this);
        if (outcome == Ib.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A completed result is wrapped in Db.i_2.
        return new Db.i_2(outcome);
    }
}
