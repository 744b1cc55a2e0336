// Mavericks' Async (E2.b), Loading (E2.m) and Fail (E2.h) under their minified names: the stand-ins
// com.airbnb.mvrx.Async, Loading and Fail.
package E2

typealias b_2 = com.airbnb.mvrx.Async<*>

typealias m_2 = com.airbnb.mvrx.Loading<*>

typealias h_2 = com.airbnb.mvrx.Fail<*>
