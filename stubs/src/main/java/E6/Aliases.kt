// Stripe Financial Connections' AccessibleDataCalloutModel under its minified name (E6.j), which is
// data.AccessibleData.
package E6

typealias j = data.AccessibleData
