package common

/** The name ApiClient gives its success callback forwarder. */
typealias CallbackWrapper = app.reservation.SuccessCallback
