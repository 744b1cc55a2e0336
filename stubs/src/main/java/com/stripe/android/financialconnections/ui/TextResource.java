// Stand-in for Stripe Financial Connections' TextResource.StringId: a text given by a string
// resource of the app, read through the provided Context.
package com.stripe.android.financialconnections.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import runtime.Composer;

public final class TextResource implements w_2 {
    public final int id;

    public TextResource(int id) {
        this.id = id;
    }

    /**
     * Formats no arguments in, unlike Stripe's StringId.
     */
    public String resolve(Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getString(id);
    }
}
