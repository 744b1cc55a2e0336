// Compose's SubcomposeMeasureScope under its minified name (r0.v), which is layout.SubcomposeMeasureScope.
package r0

typealias v_2 = layout.SubcomposeMeasureScope
