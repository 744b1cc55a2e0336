package app.delay

/** A retry schedule: the clock through which its waits are dispatched. */
class RetryTimer(@JvmField val clock: DelayClock)
