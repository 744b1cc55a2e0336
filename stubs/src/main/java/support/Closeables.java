// Stand-in for OkHttp's Util.closeQuietly: closes, ignoring a failed close (but not a runtime
// error).
package support;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException ignored) {
        }
    }
}
