// Stand-in for Google Play services' Task: whether it succeeded (g) and its result (d); a success
// listener added to a finished task that succeeded is given the result at once.
package com.google.android.gms.tasks;

import kotlin.jvm.functions.Function1;

public abstract class Task {
    public abstract boolean g();

    public abstract Object d();

    public Task addOnSuccessListener(Function1 listener) {
        // A task that is not yet done never calls the listener, unlike the real Task, which calls
        // it on success later.
        if (g()) {
            listener.invoke(d());
        }
        return this;
    }
}
