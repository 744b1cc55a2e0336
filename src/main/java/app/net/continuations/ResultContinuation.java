/*
 * A continuation for ResultSource.fetchResult: on resume it keeps the passed result, sets the top
 * bit of label and re-enters fetchResult with itself.
 */
package app.net.continuations;

import kotlin.coroutines.Continuation;

import sources.ResultSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final ResultSource source;
    public Object result;
    public int label;

    public ResultContinuation(ResultSource resultSource, Continuation continuation) {
        super(continuation);
        this.source = resultSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchResult(this);
    }
}
