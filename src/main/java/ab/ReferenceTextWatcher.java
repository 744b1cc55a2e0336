/*
 * A TextWatcher whose behaviour depends on kind. Only onTextChanged acts, and only for kind 3,
 * where target must be an ObservableString.
 */
package ab;

import android.text.Editable;
import android.text.TextWatcher;

import Yb.ObservableString;

/**
 * Text watchers chosen by kind. Kind 3: every edit of the field is written to the observable
 * reference it shows.
 */
public final class ReferenceTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;
    public final Object view;

    public ReferenceTextWatcher(Object target, int kind, Object view) {
        this.target = target;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s already holds the new text here. String.valueOf turns it into a String, so the
        // observable does not keep the live buffer. Other kinds ignore edits.
        if (this.kind == 3) {
            ((ObservableString) this.target).set(String.valueOf(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
