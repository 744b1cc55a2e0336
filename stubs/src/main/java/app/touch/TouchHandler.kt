// Stand-in for Compose's PointerInteropFilter: the view-system touch handler motion events go to.
package app.touch

import android.view.MotionEvent

class TouchHandler(@JvmField val onTouchEvent: (MotionEvent) -> Boolean)
