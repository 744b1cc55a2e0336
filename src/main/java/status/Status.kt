package status

/** The state of a piece of work the screen waits on. */
open class Status
