package app.dialog

import android.content.Context

/**
 * The sign-in form of the sign-up sheet: the screen it shows on ([owner]) and the sheet's callbacks
 * it reports to ([callbacks]).
 */
class DialogOwner(@JvmField val owner: Context, @JvmField val callbacks: Any?)
