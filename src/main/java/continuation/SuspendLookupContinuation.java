/*
 * Continuation object for JobService.lookup: invokeSuspend keeps the resume value, sets the sign
 * bit of label and calls lookup with a null first argument and this continuation. It returns the
 * suspension marker unchanged or the result boxed by Db.i_2.box.
 */
package continuation;

import data.Record;

public final class SuspendLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public JobService savedService;
    public Record savedRecord;
    public Object result;
    public int label;
    public final JobService service;

    public SuspendLookupContinuation(JobService jobService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = jobService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.lookup(null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Db.i_2.box(outcome);
    }
}
