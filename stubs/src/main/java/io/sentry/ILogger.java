// Stand-in for Sentry's ILogger: g() logs a message, formatted with its arguments, at a level;
// log() (and s(), its minified name) logs a message with the error that caused it, the message
// formatted with its arguments or not.
package io.sentry;

public interface ILogger {
    void g(V0_2 level, String message, Object... args);

    /**
     * In Sentry's ILogger this overload has no default body; here it passes the message and the
     * error to g as the two %s arguments.
     */
    default void log(V0_2 level, String message, Throwable error) {
        g(level, "%s: %s", message, error);
    }

    default void s(V0_2 level, String message, Throwable error) {
        log(level, message, error);
    }

    default void log(V0_2 level, Throwable error, String message, Object... args) {
        log(level, String.format(message, args), error);
    }
}
