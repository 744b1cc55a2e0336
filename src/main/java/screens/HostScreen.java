package screens;

import androidx.viewbinding.ViewBinding;

/**
 * A screen whose listeners reach its views through the binding it keeps.
 */
public class HostScreen {
    public ViewBinding binding;
}
