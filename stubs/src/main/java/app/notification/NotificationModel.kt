// Stand-in for the value a Material snackbar-like notification is shown from: its content.
package app.notification

class NotificationModel(@JvmField val content: (Any?, Any?) -> Any?)
