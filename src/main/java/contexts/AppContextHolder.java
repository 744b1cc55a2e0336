/*
 * One static, mutable reference reachable from anywhere; it holds null until some code assigns it.
 */
package contexts;

import java.lang.ref.Reference;

/**
 * The app's context, held weakly once the app has set it; read for the text of server errors.
 */
public final class AppContextHolder {
    public static Reference contextRef;

    private AppContextHolder() {
    }
}
