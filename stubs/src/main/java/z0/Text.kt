// Compose's AnnotatedString (z0.e), its Range (z0.d), SpanStyle (z0.w) and TextLayoutResult (z0.z)
// under their minified names: the stand-ins text.StyledString, app.callbacks.ClickMatch,
// text.SpanStyle and text.TextLayoutResult.
package z0

typealias e_2 = text.StyledString

typealias d_2 = app.callbacks.ClickMatch

typealias w_2 = text.SpanStyle

typealias z_2 = text.TextLayoutResult
