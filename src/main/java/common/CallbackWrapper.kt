package common

/** The API client's success wrapper: the answer parsed by kind (app.api2.ResponseContinuation). */
typealias CallbackWrapper = app.api2.ResponseContinuation
