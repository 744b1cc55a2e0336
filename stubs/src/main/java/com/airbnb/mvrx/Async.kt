// Stand-in for Mavericks' Async: the state of an asynchronous call, not started yet or finished
// with a value.
package com.airbnb.mvrx

sealed class Async<out T>

object Uninitialized : Async<Nothing>()

data class Success<out T>(val value: T) : Async<T>()

// Added for E2.Q_2 (execute): the call is running, possibly keeping an earlier value.
data class Loading<out T>(val value: T? = null) : Async<T>()

// Added for E2.Q_2 (execute): the call failed with error.
data class Fail<out T>(val error: Throwable) : Async<T>()
