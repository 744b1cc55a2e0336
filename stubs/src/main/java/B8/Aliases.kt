// Stripe's FormFieldEntry under its minified name (B8.a), which is app.ticker.FormFieldEntry.
package B8

typealias a_2 = app.ticker.FormFieldEntry
