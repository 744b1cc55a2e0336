package app.routes

import java.lang.ref.WeakReference

/**
 * Holds a weak reference to whatever asked for a route; a route parser logs its response only while
 * that owner is still alive.
 */
open class ResponseHolder(@JvmField var reference: WeakReference<Any>? = null)
