/*
 * List row holder for a DoubleTextBinding: the binding's clContainer view becomes the row view, a
 * null context is rejected at construction, and the context and binding are kept in fields.
 */
package app.velbebex.ui;

import L1.i0_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.ui.binding.DoubleTextBinding;

public final class VelbeBexViewHolder extends i0_2 {
    public final Context context;
    public final DoubleTextBinding binding;

    public VelbeBexViewHolder(Context context, DoubleTextBinding doubleTextBinding) {
        super(doubleTextBinding.clContainer);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.binding = doubleTextBinding;
    }
}
