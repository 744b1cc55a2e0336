/*
 * EditText that carries a caller-supplied Function0 in a public field and can be tied to an
 * ObservableString. setReference first copies the string's current value into the field, then
 * attaches a ReferenceTextWatcher built with that same ObservableString, the code 3 and this view.
 */
package io.ralbetia.ralbetia_android_design_system_module.puiedittext;

import kotlin.jvm.functions.Function0;

import runtime.TypeChecks;

import Yb.ObservableString;

import ab.ReferenceTextWatcher;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

@TargetApi(value = 21)
public final class PUIEdittextInformation extends EditText {
    public Function0 action;

    public final Function0 getAction() {
        return this.action;
    }

    public final void setAction(Function0 action2) {
        // The value is checked for null before it is stored, so a null action fails here rather
        // than at a later use.
        TypeChecks.checkNotNullParameter(action2, "<set-?>");
        this.action = action2;
    }

    public final void setReference(ObservableString referenceValue) {
        TypeChecks.checkNotNullParameter(referenceValue, "referenceValue");
        // The text is set before the watcher is added, so this initial fill is not reported to the
        // watcher.
        setText((CharSequence) referenceValue.get());
        addTextChangedListener(new ReferenceTextWatcher(referenceValue, 3, this));
    }

    protected PUIEdittextInformation() {
        super(null);
    }

    public PUIEdittextInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
