// AppCompat's AlertDialog under its minified name (i.f), the loading and alert dialogs the code
// dismisses: the stand-in app.alerts.PopupDialog.
package i

typealias f_2 = app.alerts.PopupDialog
