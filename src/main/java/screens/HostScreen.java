/*
 * A plain holder of public mutable fields that other code sets and reads. Nothing here assigns
 * them, so each stays null until some caller fills it.
 */
package screens;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * A screen whose listeners reach its views through the binding it keeps; a block filled from a
 * date also keeps its context and that date's text; a dialog or card of it also keeps the
 * analytics label its clicks are tracked under, its content and the home screen it returns to.
 */
public class HostScreen {
    public ViewBinding binding;
    public Context context;
    public String dateText;
    public String label;
    public Object content;
    public Object homeScreen;
}
