// Compose's spacedBy Arrangement (C.f), columnMeasurePolicy (C.z) and the Box measure policy
// (C.s) under their minified names: the stand-ins layout.Arrangements, layout.Columns and
// layout.Boxes.
package C

typealias f_2 = layout.Arrangements

typealias z_2 = layout.Columns

typealias s_2 = layout.Boxes
