// Stand-in for a minified Sentry class (T0) that others build on: the kind number it is made with
// and a value slot (m).
package io.sentry;

public class T0_2 {
    public final int kind;
    public Object m;

    public T0_2(int kind) {
        this.kind = kind;
    }
}
