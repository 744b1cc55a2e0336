// Stand-in for Mavericks' Async: the state of an asynchronous call, not started yet, running
// (Loading), or finished with a value or an error.
package com.airbnb.mvrx

/**
 * Fail keeps null from invoke here even when it holds a value, unlike Mavericks.
 */
sealed class Async<out T> {
    // Added for app.linkverification: the call's value, null while it has none.
    open operator fun invoke(): T? = null

    // Added for app.api.MultiCaseLambda: invoke under its minified name.
    fun a(): T? = invoke()
}

object Uninitialized : Async<Nothing>()

data class Success<out T>(@JvmField val value: T) : Async<T>() {
    // Added for app.linkverification: a finished call gives its value.
    override fun invoke(): T = value
}

// Added for E2.Q_2 (execute): the call failed with error; value is the one it had before, if any.
data class Fail<out T> @JvmOverloads constructor(@JvmField val error: Throwable, @JvmField val value: T? = null) : Async<T>() {
    // Added for app.shared.helpers.DialogUtils: the error under its minified name.
    val b: Throwable get() = error
}
