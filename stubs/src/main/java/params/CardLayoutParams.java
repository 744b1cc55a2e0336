// Stand-in for the layout params of a showcase card (ConstraintLayout.LayoutParams): its size and
// margins.
package params;

import android.view.ViewGroup;

public class CardLayoutParams extends ViewGroup.MarginLayoutParams {
    public CardLayoutParams(int width, int height) {
        super(width, height);
    }
}
