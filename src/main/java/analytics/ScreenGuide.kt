package analytics

import android.app.Activity

/** The screen a fragment tracks its banner for: the activity that shows it. */
class ScreenGuide(val activity: Activity)
