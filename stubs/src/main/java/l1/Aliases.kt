// AndroidX's ViewCompat under its minified name (l1.L), which is views.ViewCompatHelper.
package l1

typealias L_2 = views.ViewCompatHelper
