package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink

/** The views of the home screen's layout (fragment_home) that the screen uses. */
class FragmentHomeBinding(
    val root: ConstraintLayout,
    val bannerNotSignin: LinearLayout,
    val blockActions: ConstraintLayout,
    val blockBottomSheet: ConstraintLayout,
    val imageViewMapBack: ImageView,
    val signinLink: PUITextviewLink,
    val textView23: TextView,
    val viewBanner: ConstraintLayout,
)
