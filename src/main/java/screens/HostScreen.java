package screens;

import androidx.viewbinding.ViewBinding;

/**
 * A screen whose listeners reach its views through the binding it keeps; a dialog or card of it
 * also keeps the analytics label its clicks are tracked under, its content and the home screen it
 * returns to.
 */
public class HostScreen {
    public ViewBinding binding;
    public String label;
    public Object content;
    public Object homeScreen;
}
