package screens;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * A screen whose listeners reach its views through the binding it keeps; a block filled from a
 * date also keeps its context and that date's text.
 */
public class HostScreen {
    public ViewBinding binding;
    public Context context;
    public String dateText;
}
