// Stand-in for a library helper that reveals a view: the view, its show and hide animations (a
// fade in and out), and prepare, which sets the view up for the show animation.
package animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class RevealAnimator {
    public final View view;
    public final ObjectAnimator showAnimation;
    public final ObjectAnimator hideAnimation;

    public RevealAnimator(View view) {
        this.view = view;
        this.showAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        this.hideAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
    }

    public void prepare() {
        view.setAlpha(0f);
    }
}
