// Stand-in for the payment sheet's primary button view binding: inflates the primary button.
package walletui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.functions.Function3;

public final class ButtonViews {
    /**
     * Ignores parent and attach, while a view binding's inflate attaches to the parent when asked.
     */
    public static final Function3<LayoutInflater, ViewGroup, Boolean, View> PRIMARY =
            (inflater, parent, attach) -> new Button(inflater.getContext());

    private ButtonViews() {
    }
}
