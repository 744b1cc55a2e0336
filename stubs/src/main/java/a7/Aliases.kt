// Stripe Financial Connections' StringAnnotation under its minified name (a7.l), which is
// markup.TextAnnotation.
package a7

typealias l_2 = markup.TextAnnotation
