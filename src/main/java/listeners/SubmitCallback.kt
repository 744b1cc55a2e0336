package listeners

/**
 * Hears that a past ride's rating was accepted by the server, with its answer: the message and
 * whether the app should be rated (app.layout.ErrorCallback kind 2 is one).
 */
typealias SubmitCallback = (Any?, Any?) -> Any?
