// Stand-in for Material's TabLayout.Tab: the text the tab shows.
package tabs;

public final class PagerTab {
    public CharSequence text;

    public PagerTab setText(CharSequence text) {
        this.text = text;
        return this;
    }
}
