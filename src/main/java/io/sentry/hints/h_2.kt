package io.sentry.hints

/** The marker of the app's multi-purpose parser and factory objects. */
interface h_2
