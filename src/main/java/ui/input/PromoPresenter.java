/*
 * Builds a text input widget from an inflated layout and exposes its parts: an EditText, an icon
 * image, an error TextView and a container whose selected and hovered states reflect focus and
 * error. The constructor reads text and hint from XML attributes, attaches a TextChangeWatcher,
 * and installs TextInputFocusListener on both the field and the inflated root. Every accessor
 * looks up its view by id inside rootView on each call, so all of them depend on that one inflated
 * layout. The focus listener calls animateIcon and hideClearIcon to switch the icon as focus and
 * text change.
 */
package ui.input;

import runtime.TypeChecks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import app.payment.ui.ViewClickListener;

import Yb.ObservableString;

import attrs.Styleables;

import app.listeners.TextChangeWatcher;

public class PromoPresenter extends ConstraintLayout {
    public final Function0 onTextChange;
    /**
     * Set only by setReference and null until then.
     */
    public ObservableString referenceValue;
    public final View rootView;
    public final TextChangeWatcher textWatcher;

    public PromoPresenter(Context context, AttributeSet attributeSet, Function0 action) {
        super(context, attributeSet, 0);
        this.onTextChange = action;
        // Inflated with attachToRoot false, so inflate does not add the layout to this view;
        // getView hands it out.
        View inflate = LayoutInflater.from(context).inflate(2131493246, this, false);
        TypeChecks.checkExpressionNotNull(inflate, "from(context).inflate(R.…_input_form, this, false)");
        this.rootView = inflate;
        // Attributes are read only when the view comes from XML. Index 1 of the styleable holds
        // the text and index 0 the hint, and the TypedArray is recycled once both are read.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.textInputForm);
            // The text is set before the watcher is attached below, so this initial value never
            // reaches the watcher.
            setText(obtainStyledAttributes.getString(1));
            setHint(obtainStyledAttributes.getString(0));
            obtainStyledAttributes.recycle();
        }
        ((EditText) inflate.findViewById(2131296904)).clearFocus();
        this.textWatcher = new TextChangeWatcher(16, this);
        EditText edt_text_input_form = (EditText) inflate.findViewById(2131296904);
        TextChangeWatcher textChangeWatcher = this.textWatcher;
        if (textChangeWatcher != null) {
            // Attaches the built-in watcher, hides any error, then sets the focus listeners. Type
            // 0 on the field tracks selection and the icon; type 1 on the root passes focus to the
            // field.
            edt_text_input_form.addTextChangedListener(textChangeWatcher);
            resetErrorState();
            ((EditText) inflate.findViewById(2131296904)).setOnFocusChangeListener(new TextInputFocusListener(this, 0));
            inflate.setOnFocusChangeListener(new TextInputFocusListener(this, 1));
            return;
        }
        TypeChecks.throwUninitialized("mTextWatcher");
        throw null;
    }

    /**
     * Makes the icon view visible through showView.
     */
    public final void animateIcon() {
        AppCompatImageView imageView_text_input_form = (AppCompatImageView) this.rootView.findViewById(2131297103);
        TypeChecks.checkExpressionNotNull(imageView_text_input_form, "mView.imageView_text_input_form");
        ViewExtensionsKt.showView(imageView_text_input_form);
    }

    public final EditText getInputField() {
        EditText edt_text_input_form = (EditText) this.rootView.findViewById(2131296904);
        TypeChecks.checkExpressionNotNull(edt_text_input_form, "mView.edt_text_input_form");
        return edt_text_input_form;
    }

    public final String getText() {
        return ((EditText) this.rootView.findViewById(2131296904)).getText().toString();
    }

    /**
     * Returns the same string as getText.
     */
    public final String getTextValue() {
        return ((EditText) this.rootView.findViewById(2131296904)).getText().toString();
    }

    public final View getView() {
        return this.rootView;
    }

    public final void hideClearIcon() {
        AppCompatImageView imageView_text_input_form = (AppCompatImageView) this.rootView.findViewById(2131297103);
        TypeChecks.checkExpressionNotNull(imageView_text_input_form, "mView.imageView_text_input_form");
        // 4 is View.INVISIBLE, so the icon keeps its layout space while hidden.
        imageView_text_input_form.setVisibility(4);
    }

    /**
     * Clears the container's hovered state and hides the error text, which keeps its layout space.
     */
    public final void resetErrorState() {
        View view = this.rootView;
        ((ConstraintLayout) view.findViewById(2131296600)).setHovered(false);
        TextView tv_text_input_form_error = (TextView) view.findViewById(2131297872);
        TypeChecks.checkExpressionNotNull(tv_text_input_form_error, "mView.tv_text_input_form_error");
        tv_text_input_form_error.setVisibility(4);
    }

    public final void setCustomIcon(Drawable drawable) {
        ((AppCompatImageView) this.rootView.findViewById(2131297103)).setImageDrawable(drawable);
    }

    /**
     * Only the built-in watcher is removed before the new one is added, so calling this twice
     * leaves both custom watchers attached.
     */
    public final void setCustomTextWatcher(TextWatcher textWatcher) {
        TypeChecks.checkParameterNotNull(textWatcher, "watcher");
        View view = this.rootView;
        EditText edt_text_input_form = (EditText) view.findViewById(2131296904);
        TextChangeWatcher textChangeWatcher = this.textWatcher;
        if (textChangeWatcher != null) {
            edt_text_input_form.removeTextChangedListener(textChangeWatcher);
            ((EditText) view.findViewById(2131296904)).addTextChangedListener(textWatcher);
            return;
        }
        TypeChecks.throwUninitialized("mTextWatcher");
        throw null;
    }

    public final void setEditTextInputType(int i) {
        ((EditText) this.rootView.findViewById(2131296904)).setInputType(i);
    }

    public final void setHint(String str) {
        ((EditText) this.rootView.findViewById(2131296904)).setHint(str);
    }

    public final void setOnClickIconListener(View.OnClickListener onClickListener) {
        TypeChecks.checkParameterNotNull(onClickListener, "listener");
        ((AppCompatImageView) this.rootView.findViewById(2131297103)).setOnClickListener(onClickListener);
    }

    /**
     * Copies the reference's current value into the field, which passes through whatever watcher
     * is attached, and puts a fresh type 0 focus listener on the field.
     */
    public final void setReference(ObservableString observableString) {
        TypeChecks.checkParameterNotNull(observableString, "referenceValue");
        this.referenceValue = observableString;
        setText((String) observableString.get());
        ((EditText) this.rootView.findViewById(2131296904)).setOnFocusChangeListener(new TextInputFocusListener(this, 0));
    }

    /**
     * The index must lie within the current text, or EditText throws.
     */
    public final void setSelection(int i) {
        ((EditText) this.rootView.findViewById(2131296904)).setSelection(i);
    }

    public final void setText(String str) {
        ((EditText) this.rootView.findViewById(2131296904)).setText(str);
    }

    public final TransformationMethod getTransformationMethod() {
        return ((EditText) this.rootView.findViewById(2131296904)).getTransformationMethod();
    }

    public final void setTransformationMethod(TransformationMethod transformationMethod) {
        TypeChecks.checkParameterNotNull(transformationMethod, "method");
        ((EditText) this.rootView.findViewById(2131296904)).setTransformationMethod(transformationMethod);
    }

    /**
     * Shows the icon, makes it clickable and swaps in a fixed drawable. Each call also installs a
     * new click listener, replacing any listener set through setOnClickIconListener.
     */
    public final void showClearIcon() {
        View view = this.rootView;
        AppCompatImageView imageView_text_input_form = (AppCompatImageView) view.findViewById(2131297103);
        TypeChecks.checkExpressionNotNull(imageView_text_input_form, "mView.imageView_text_input_form");
        imageView_text_input_form.setVisibility(0);
        ((AppCompatImageView) view.findViewById(2131297103)).setClickable(true);
        Drawable drawable = getContext().getDrawable(2131165733);
        ((AppCompatImageView) this.rootView.findViewById(2131297103)).setImageDrawable(drawable);
        ((AppCompatImageView) view.findViewById(2131297103)).setOnClickListener(new ViewClickListener(14, this));
    }
}
