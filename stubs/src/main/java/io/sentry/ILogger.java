// Stand-in for Sentry's ILogger: g() logs a message, formatted with its arguments, at a level.
package io.sentry;

public interface ILogger {
    void g(V0_2 level, String message, Object... args);
}
