package handlers

/** The name ApiClient gives the forwarder of errors to a two-value callback. */
typealias ErrorHandler = app.reservation.FailureCallback
