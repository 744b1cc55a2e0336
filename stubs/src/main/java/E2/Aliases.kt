// Mavericks' Async (E2.b), Loading (E2.m), Fail (E2.h) and Success (E2.a0) under their minified
// names: the stand-ins com.airbnb.mvrx.Async, Loading, Fail and Success.
package E2

typealias b_2 = com.airbnb.mvrx.Async<*>

typealias m_2 = com.airbnb.mvrx.Loading<*>

typealias h_2 = com.airbnb.mvrx.Fail<*>

typealias a0_2 = com.airbnb.mvrx.Success<Any?>
