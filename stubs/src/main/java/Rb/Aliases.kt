// Kotlin's Ref.ObjectRef under its minified name (Rb.v), which is util.MutableHolder.
package Rb

typealias v_2 = util.MutableHolder
