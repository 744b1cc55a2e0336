// Stand-in for a minified view holder base that the shrinker merged with others (the kind picks
// which one, 7 being a calendar's day or header container, the Kizitonwose ViewContainer); it
// holds the view it is given.
package app.sampling;

import android.view.View;

public class BaseViewHolder {
    public final View view;

    public BaseViewHolder(int kind, View view) {
        this.view = view;
    }
}
