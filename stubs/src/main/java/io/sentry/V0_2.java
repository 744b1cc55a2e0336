// Stand-in for Sentry's SentryLevel (minified V0): how serious a logged message is.
package io.sentry;

public enum V0_2 {
    DEBUG,
    INFO,
    ERROR
}
