// Stand-in for Material's TabLayout.Tab: one tab of a TabLayout, shown as a text view of that
// layout, 48dp high, its text dark while it is the selected one and grey otherwise; its position
// is its index among the layout's tabs.
package tabs;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class PagerTab {
    public final TabLayout parent;
    public final TextView view;
    public int position = -1;

    public PagerTab(TabLayout parent) {
        this.parent = parent;
        this.view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(Math.round(48 * parent.getResources().getDisplayMetrics().density));
        // The selected and unselected text colours are fixed in this stub, while Material's tabs
        // take theirs from the TabLayout's tab text colours.
        view.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF1B3A6B, 0xFF757575}));
        view.setOnClickListener(v -> parent.l(this, true));
    }

    public PagerTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public CharSequence getText() {
        return view.getText();
    }
}
