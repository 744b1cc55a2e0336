// Compose's FontWeight (E0.z) and FontFamily.Resolver (E0.n) under their minified names: the
// stand-ins font.FontWeight and app.ui.font.TypefaceResolver.
package E0

typealias z_2 = font.FontWeight

typealias n_2 = app.ui.font.TypefaceResolver
