// Stand-in for Stripe Financial Connections' composition locals (minified r): c is the image
// loader its images are loaded with.
package com.stripe.android.financialconnections.ui;

import imageloading.ImageLoader;
import runtime.ComposeScope;

public final class r {
    public static final ComposeScope<ImageLoader> c = new ComposeScope<>(ImageLoader::get);

    private r() {
    }
}
