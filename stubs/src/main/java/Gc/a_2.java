// Stand-in for OkHttp's ConnectionShutdownException (minified Gc.a).
package Gc;

import java.io.IOException;

public class a_2 extends IOException {
}
