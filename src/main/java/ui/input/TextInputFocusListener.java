/*
 * Reacts to focus changes for a PromoPresenter in one of two roles chosen by type at construction:
 * 0 for the input field itself, any other value for the inflated root view.
 */
package ui.input;

import runtime.TypeChecks;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextInputFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final PromoPresenter owner;

    public TextInputFocusListener(PromoPresenter promoPresenter, int i) {
        this.type = i;
        this.owner = promoPresenter;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Type 0 mirrors focus in the container's selected state. On gaining focus it moves the
        // cursor to the end of non-empty text and shows the icon; on losing focus it hides the
        // icon.
        switch (this.type) {
            case 0:
                PromoPresenter promoPresenter = this.owner;
                TypeChecks.checkParameterNotNull(promoPresenter, "this$0");
                View view2 = promoPresenter.rootView;
                ((ConstraintLayout) view2.findViewById(2131296600)).setSelected(z);
                if (z) {
                    CharSequence text = ((EditText) view2.findViewById(2131296904)).getText();
                    TypeChecks.checkExpressionNotNull(text, "inputText");
                    // With text "abc" the cursor goes to index 3; empty text leaves the selection
                    // alone.
                    if (text.length() > 0) {
                        ((EditText) view2.findViewById(2131296904)).setSelection(text.length());
                    }
                }
                if (z) {
                    CharSequence text2 = ((EditText) view2.findViewById(2131296904)).getText();
                    if (text2 != null && text2.length() != 0) {
                        promoPresenter.animateIcon();
                        return;
                    }
                    return;
                }
                promoPresenter.hideClearIcon();
                return;
            default:
                PromoPresenter promoPresenter2 = this.owner;
                TypeChecks.checkParameterNotNull(promoPresenter2, "this$0");
                // Focus arriving at the root is handed on to the field; losing it does nothing.
                if (z) {
                    ((EditText) promoPresenter2.rootView.findViewById(2131296904)).requestFocus();
                    return;
                }
                return;
        }
    }
}
