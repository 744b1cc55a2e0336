/*
 * A continuation holding state for ResultSource.fetchResultCached: on resume it stores the result,
 * sets the sign bit of label and calls fetchResultCached(this, false) again.
 */
package app.net.continuations;

import kotlin.coroutines.Continuation;

import geo.Location2;

import sources.ResultSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientCallContinuation extends ContinuationImpl {
    public final ResultSource source;
    public ResultSource pendingSource;
    public Location2 location;
    public Object result;
    public int label;

    public ClientCallContinuation(ResultSource resultSource, Continuation continuation) {
        super(continuation);
        this.source = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchResultCached(this, false);
    }
}
