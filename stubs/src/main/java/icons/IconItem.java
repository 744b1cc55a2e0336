// Stand-in for an icon a Stripe Financial Connections pane shows: the string resource of its
// description and its tint.
package icons;

public final class IconItem {
    public final int descriptionRes;
    public final Object tint;

    public IconItem(int descriptionRes, Object tint) {
        this.descriptionRes = descriptionRes;
        this.tint = tint;
    }
}
