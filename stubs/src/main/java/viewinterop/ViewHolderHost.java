// Stand-in for Compose UI's AndroidViewHolder: the Android view it hosts (dropped once the holder
// leaves its owner).
package viewinterop;

import android.view.View;

public class ViewHolderHost {
    private View view;

    public View getView() {
        return view;
    }

    public void setView$ui_release(View view) {
        this.view = view;
    }
}
