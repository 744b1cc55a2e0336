// Stand-in for Kotlin's SuspendLambda under its minified name and members: b is create (the
// completion first), j is invokeSuspend. Coroutines the library starts reach them through the
// real names.
package Jb;

import Hb.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class j extends SuspendLambda implements d_2 {
    public j(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract d_2 b(d_2 completion, Object value);

    public abstract Object j(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(completion instanceof d_2 ? (d_2) completion : new Completion(completion), value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return j(result);
    }

    /** A library continuation under the minified name. */
    private static final class Completion implements d_2 {
        private final Continuation delegate;

        Completion(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
