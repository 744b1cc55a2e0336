// Stand-in for Mavericks' Async: the state of an asynchronous call, not started yet or finished
// with a value.
package com.airbnb.mvrx

sealed class Async<out T>

object Uninitialized : Async<Nothing>()

data class Success<out T>(val value: T) : Async<T>()
