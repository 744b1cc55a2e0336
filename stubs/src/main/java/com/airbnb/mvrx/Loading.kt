// Stand-in for Mavericks' Loading: an asynchronous call that is running, keeping the value it had
// before, if any.
package com.airbnb.mvrx

data class Loading<out T>(val value: T? = null) : Async<T>() {
    override fun invoke(): T? = value
}
