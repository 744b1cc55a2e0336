// Stand-in for Stripe 3DS2's ThreeDS2Button, on android.widget.Button.
package com.stripe.android.stripe3ds2.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class ThreeDS2Button(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
