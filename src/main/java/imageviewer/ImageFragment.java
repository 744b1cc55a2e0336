/*
 * Fragment that shows one image whose URL arrives in its arguments under extra-image-url.
 * onCreateView inflates the layout, checks that the image view exists and keeps a binding to it.
 * onViewCreated, which the framework calls after onCreateView, loads the URL into that view
 * through ImageLoader, and A0 drops the binding again.
 */
package imageviewer;

import app.ui.binding.ImageCardBinding;

import runtime.TypeChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import imageloading.ImageLoader;
import imageloading.ImageRequest;

import androidx.viewbinding.ViewBindings;

public final class ImageFragment extends Fragment {
    /**
     * Set in onCreateView and nulled in A0, so it is null outside that span.
     */
    public ImageCardBinding binding;

    @Override
    public final void A0() {
        // mCalled is the flag the Fragment base class checks after its callbacks. Nulling the
        // binding then releases the reference to the inflated views.
        this.mCalled = true;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TypeChecks.checkNotNullParameter(view, "view");
        Bundle bundle = this.mArguments;
        String url = bundle != null ? bundle.getString("extra-image-url") : null;
        // With no arguments, or no URL in them, no load starts and the image view stays empty.
        if (url != null) {
            ImageRequest requestBuilder = ImageLoader.get().load(url);
            ImageCardBinding binding = this.binding;
            // Throws if the binding is null, for example once A0 has already run.
            TypeChecks.checkNotNull(binding);
            requestBuilder.into(binding.ivCardBox);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TypeChecks.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = this.b0().inflate(2131492985, container, false);
        int imageResourceId = 2131297075;
        // The image view is looked up below the inflated root. A layout without it fails at once,
        // with the resource name in the message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, imageResourceId);
        if (imageView == null) {
            String missingId = view.getResources().getResourceName(imageResourceId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast requires the layout's root to be a ConstraintLayout, which is both the
            // binding root and the view returned to the framework.
            ConstraintLayout layout = (ConstraintLayout) view;
            ImageCardBinding binding = new ImageCardBinding(layout, imageView, 0);
            this.binding = binding;
            TypeChecks.checkNotNullExpressionValue(layout, "getRoot(...)");
            return layout;
        }
    }
}
