// Compose's RoundedCornerShape helpers under their minified name (I.f): the stand-in
// shape.RoundShapes.
package I

typealias f_2 = shape.RoundShapes
