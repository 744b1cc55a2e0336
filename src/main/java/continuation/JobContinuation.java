/*
 * Resumes a suspended JobService.runJob: invokeSuspend records the resume value, sets the sign bit
 * of label and calls runJob again with this continuation. COROUTINE_SUSPENDED is returned as is,
 * and any other outcome goes through Db.i_2.box.
 */
package continuation;

public final class JobContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final JobService service;

    public JobContinuation(JobService jobService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = jobService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.service.runJob(null, null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Db.i_2.box(outcome);
    }
}
