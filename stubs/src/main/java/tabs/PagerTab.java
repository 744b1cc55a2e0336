// Stand-in for Material's TabLayout.Tab: one tab of a TabLayout, shown as a text view of that
// layout; its position is its index among the layout's tabs.
package tabs;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class PagerTab {
    public final TabLayout parent;
    public final TextView view;
    public int position = -1;

    public PagerTab(TabLayout parent) {
        this.parent = parent;
        this.view = new TextView(parent.getContext());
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
