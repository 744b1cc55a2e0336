// Stand-in for Sentry's ILogger: g() logs a message, formatted with its arguments, at a level;
// log() logs a message with the error that caused it.
package io.sentry;

public interface ILogger {
    void g(V0_2 level, String message, Object... args);

    default void log(V0_2 level, String message, Throwable error) {
        g(level, "%s: %s", message, error);
    }
}
