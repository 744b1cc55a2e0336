// AndroidX's Fragment under its minified name (androidx.fragment.app.z): the stand-in Fragment.
package androidx.fragment.app

typealias z_2 = Fragment
