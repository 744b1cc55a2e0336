package app.error

import k8.f_2

/** A 3DS2 challenge that ended in a protocol error, with the error message to report. */
class u_2(@JvmField val errorData: f_2)
