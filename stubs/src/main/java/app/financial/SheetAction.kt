// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetViewEffect: what the sheet's
// activity is told to do next.
package app.financial

open class SheetAction
