// Stand-in for a minified Sentry class (T0) that others build on: the kind number it is made with
// and two value slots (m, and n, the one the reservation loader keeps its booking in); f as Compose's
// EditProcessor.apply.
package io.sentry;

public class T0_2 {
    public final int kind;
    public Object m;
    public Object n;

    public T0_2(int kind) {
        this.kind = kind;
    }

    public T0_2(int kind, boolean unused) {
        this(kind);
    }

    // Added for app.api.MultiCaseLambda: as Compose's EditProcessor, apply (f): the value after the
    // edit commands; no command edits it here, so the value kept in m.
    public Object f(java.util.List ops) {
        return m;
    }
}
