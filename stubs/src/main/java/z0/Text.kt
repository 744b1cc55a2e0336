// Compose's AnnotatedString (z0.e), its Range (z0.d) and SpanStyle (z0.w) under their minified
// names: the stand-ins text.StyledString, app.callbacks.ClickMatch and text.SpanStyle.
package z0

typealias e_2 = text.StyledString

typealias d_2 = app.callbacks.ClickMatch

typealias w_2 = text.SpanStyle
