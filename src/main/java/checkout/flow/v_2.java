/*
 * Subclasses supply a, i and j, and, being Parcelable, must also write themselves out and provide
 * a matching creator.
 */
package checkout.flow;

import android.os.Parcelable;

/**
 * The state of a checkout screen as its primary button shows it: the error to show (a string
 * resource, or null), a text shown above the button (or null) and the button's text.
 */
public abstract class v_2 implements Parcelable {
    public abstract Integer a();

    public abstract String i();

    public abstract String j();
}
