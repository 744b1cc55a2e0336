// Stand-in for OkHttp's StreamResetException (minified Gc.F): a stream reset with its error code (l).
package Gc;

import java.io.IOException;

public class F_2 extends IOException {
    public final b_2 l;

    public F_2(b_2 errorCode) {
        super("stream was reset: " + errorCode);
        this.l = errorCode;
    }
}
