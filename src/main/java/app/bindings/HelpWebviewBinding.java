/*
 * Holds the help screen's inflated views so callers reach them without repeated lookups. inflate
 * builds the layout and pairs its FrameLayout root with the web view found inside it, and getRoot
 * hands that root to whoever attaches it.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * Binding of the help web view screen: its root and the web view the page loads in.
 */
public final class HelpWebviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView contentView;

    public HelpWebviewBinding(FrameLayout rootView, WebView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public static HelpWebviewBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is not attached here; the caller attaches getRoot()
        // itself. The root must be a FrameLayout or the cast below throws.
        View root = inflater.inflate(R.layout.activity_help_webview, null, false);
        return new HelpWebviewBinding((FrameLayout) root, root.findViewById(R.id.help_webview));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
