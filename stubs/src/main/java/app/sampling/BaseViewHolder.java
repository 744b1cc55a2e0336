// Stand-in for a minified view holder base that the shrinker merged with others (the kind picks
// which one, 7 being a calendar's header container); it is given the view it holds.
package app.sampling;

import android.view.View;

public class BaseViewHolder {
    public BaseViewHolder(int kind, View view) {
    }
}
