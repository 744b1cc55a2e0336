// Compose's SubcomposeMeasureScope (r0.v), Placeable.PlacementScope (r0.P), Placeable (r0.Q),
// MeasureScope (r0.F) and Measurable (r0.B) under their minified names: layout.SubcomposeMeasureScope,
// r0.LayoutScope, r0.LayoutPlaceable, app.layout.F_2 and app.layout.B_2.
package r0

typealias v_2 = layout.SubcomposeMeasureScope

typealias P_2 = LayoutScope

typealias Q_2 = LayoutPlaceable

typealias F_2 = app.layout.F_2

typealias B_2 = app.layout.B_2
