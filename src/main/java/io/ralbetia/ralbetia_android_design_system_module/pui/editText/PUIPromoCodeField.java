/*
 * Builds a promo-code input by wrapping the context in a fixed theme and inflating its layout into
 * this ConstraintLayout. It then configures the inner edit text with caps, single line, size,
 * input type, and focus, touch, text and editor handlers, and shows a bold hint taken from XML.
 * Children are fetched through findCachedView, which remembers each id lookup in viewCache.
 * setState maps PromoState ordinals to visuals: 0 resets, 1 shows the active style, 2 shows
 * another tint and icon, and any other ordinal changes nothing. The constructor ends by applying
 * PromoState.EMPTY.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import attrs.Styleables;

import app.payment.ui.ViewClickListener;

import colors.ColorCompat;

import focus.FocusHandler;

import io.ralbetia.ralbetia_android_design_system_module.R;

import java.util.LinkedHashMap;

import textfield.EditorActionHandler;
import textfield.PromoCodeInterface;
import textfield.PromoState;

import textutil.StringUtils;

import android.view.ContextThemeWrapper;

import listeners.TouchHandler;

import app.listeners.TextChangeWatcher;

public final class PUIPromoCodeField extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public String initialText = "";

    public PromoCodeInterface promoCodeInterface;

    public final LinkedHashMap<Integer, View> viewCache;

    public View view;

    public PUIPromoCodeField(Context context, AttributeSet attributeSet) {
        // The theme wrapper is passed up before anything else, so inflation and attribute reads
        // through getContext() resolve against that theme.
        super(new ContextThemeWrapper(context, 2131951940), attributeSet);
        // Must exist before any findCachedView call, since the lookups below store into it.
        viewCache = new LinkedHashMap<>();
        // As with any non-null root, the returned view is this layout itself.
        View inflate = View.inflate(getContext(), 2131493107, this);
        setView(inflate);
        View clearButton = findCachedView(R.id.iv_clear_promocode);
        ((ImageView) clearButton).setOnClickListener(new ViewClickListener(6, this));
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).setHintTextColor(getContext().getColor(2131034932));
        PUIEditTextWithBackEvent editText = (PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode);
        // AllCaps upper-cases typed and pasted text, so abc12 is stored as ABC12.
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).setTextSize(16.0f);
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).setSingleLine();
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).setInputType(528384);
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).setOnFocusChangeListener(new FocusHandler(9, this));
        if (attributeSet != null) {
            // Index 0 is read as the hint; when it is absent the default empty initialText stays.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.promoCodeField, 0, 0);
            String string = obtainStyledAttributes.getString(0);
            if (string != null) {
                setInitialText(string);
            }
            // Recycling hands the TypedArray back to the framework and must follow the last read.
            obtainStyledAttributes.recycle();
        }
        // the hint is shown in bold
        setInitialText(StringUtils.buildString(new StringBuilder("<b>"), getInitialText(), "</b>"));
        // initialText now holds the tagged form, so getInitialText returns <b>Enter code</b>
        // rather than the raw Enter code.
        PUIEditTextWithBackEvent hintField = (PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode);
        hintField.setHint(Html.fromHtml(getInitialText(), 0));
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).setOnTouchListener(new TouchHandler(1, this));
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).addTextChangedListener(new TextChangeWatcher(13, this));
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).setOnEditorActionListener(new EditorActionHandler(this, 0));
        setState(PromoState.EMPTY);
    }

    public final String getInitialText() {
        return this.initialText;
    }

    public final PromoCodeInterface getPromoCodeInterface() {
        return this.promoCodeInterface;
    }

    public final View getView() {
        return this.view;
    }

    /**
     * Order matters: the active style makes the clear button visible, then the text is emptied,
     * focus dropped and the clear button hidden again, so the result has no clear button.
     */
    public final void resetField() {
        showActiveStyle();
        Editable text = ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).getText();
        if (text != null) {
            // Clearing the Editable in place notifies attached text watchers, including the one
            // added in the constructor.
            text.clear();
        }
        ((PUIEditTextWithBackEvent) findCachedView(R.id.et_promocode)).clearFocus();
        ((ImageView) findCachedView(R.id.iv_clear_promocode)).setVisibility(8);
    }

    public final void setInitialText(String str) {
        this.initialText = str;
    }

    public final void setPromoCodeInterface(PromoCodeInterface promoCodeInterface) {
        this.promoCodeInterface = promoCodeInterface;
    }

    /**
     * Branches on ordinal rather than on constant names, so reordering PromoState constants
     * changes which visual each state gets.
     */
    public final void setState(PromoState promoState) {
        int ordinal = promoState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Ordinal 2 reuses the active background resource but with a different tint
                    // and an untinted icon, and keeps the clear button visible.
                    setBackgroundResource(2131165917);
                    setBackgroundTintList(ColorCompat.getColorStateList(getContext(), 2131034980));
                    Drawable drawable = getContext().getDrawable(2131165706);
                    ((ImageView) findCachedView(R.id.iv_promocode)).setImageDrawable(drawable);
                    ((ImageView) findCachedView(R.id.iv_clear_promocode)).setVisibility(0);
                    return;
                }
                return;
            }
            showActiveStyle();
            return;
        }
        // Ordinal 0 goes through resetField, which clears the text as well as the styling.
        resetField();
    }

    public final void setView(View view) {
        this.view = view;
    }

    // looks a view up once and caches it by id
    public final View findCachedView(int id) {
        Integer valueOf = id;
        LinkedHashMap<Integer, View> map = this.viewCache;
        View view = (View) map.get(valueOf);
        if (view != null) {
            return view;
        }
        // On a miss findViewById is used; a null result is returned uncached, so an absent id is
        // searched again on every call.
        View findViewById = findViewById(id);
        if (findViewById == null) {
            return null;
        }
        map.put(id, findViewById);
        return findViewById;
    }

    /**
     * Shared by resetField and setState ordinal 1: sets the active background and tint, tints the
     * icon, and shows the clear button.
     */
    public final void showActiveStyle() {
        setBackgroundResource(2131165917);
        setBackgroundTintList(ColorCompat.getColorStateList(getContext(), 2131034982));
        Drawable drawable = getContext().getDrawable(2131165783);
        // If the drawable cannot be loaded, no tint is applied and the icon is set to null.
        if (drawable != null) {
            drawable.setTint(getContext().getColor(2131034986));
        }
        ((ImageView) findCachedView(R.id.iv_promocode)).setImageDrawable(drawable);
        ((ImageView) findCachedView(R.id.iv_clear_promocode)).setVisibility(0);
    }
}
