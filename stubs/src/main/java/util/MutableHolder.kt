// Stand-in for Kotlin's Ref.ObjectRef under the name the parsing code uses, its element called
// value.
package util

class MutableHolder {
    @JvmField
    var value: Any? = null

    // Added for app.shared.helpers.DialogUtils: the element under its minified name.
    var l: Any?
        get() = value
        set(element) {
            value = element
        }
}
