// Stand-in for Stripe Financial Connections' FinishWithResult view effect: close the sheet, failed
// with errorCode when there is one.
package app.financial

class SheetRequest(val errorCode: String?) : SheetAction()
