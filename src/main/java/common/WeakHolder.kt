package common

import java.lang.ref.WeakReference

/** Holds a screen weakly, so a late callback can tell whether the screen is still there. */
class WeakHolder(@JvmField val reference: WeakReference<Any?>)
