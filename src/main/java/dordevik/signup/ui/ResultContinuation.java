/*
 * Continuation that stores a resume result and hands control back to the emit method of its
 * FlowMapper.
 */
package dordevik.signup.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.flow.FlowMapper;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper source;

    public ResultContinuation(FlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.source = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.source.emit(null, this);
    }
}
