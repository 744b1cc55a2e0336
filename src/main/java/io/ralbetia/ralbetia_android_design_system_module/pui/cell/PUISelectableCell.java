/*
 * Builds a selectable row by inflating its layout into this LinearLayout and reaching every child
 * through the stored view. Text setters keep the string in a public field and push it to the
 * matching TextView. applySelectedState swaps the background and the radio image. The select
 * listener is only stored and returned.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.ui.ViewClickListener;

import io.ralbetia.ralbetia_android_design_system_module.R;

import java.util.LinkedHashMap;

import app.marker.Marker;

import text.StringHelpers;

public final class PUISelectableCell extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public View view;

    public Marker onSelectListener;

    public String subtextCell;

    public String subtextWarningCell;

    public String textCell;

    public PUISelectableCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
        // With this as a non-null root, View.inflate attaches the children here and returns the
        // root, so view ends up referring to this cell itself.
        View view = View.inflate(getContext(), 2131493112, this);
        String str = "";
        // Must come before the lookups below, which all go through getView().
        setView(view);
        ((TextView) getView().findViewById(R.id.textCell)).setText(this.textCell);
        ((TextView) getView().findViewById(R.id.subtextCell)).setText(this.subtextCell);
        ((TextView) getView().findViewById(R.id.subtextWarningCell)).setText(this.subtextWarningCell);
        // The whole row takes clicks; the handler gets this cell and the selector 2.
        getView().setOnClickListener(new ViewClickListener(2, this));
        this.textCell = str;
        this.subtextCell = str;
        this.subtextWarningCell = str;
    }

    /**
     * Each call overwrites both the container background and the radio image. true applies the
     * selected pair and returns early; false applies the other pair.
     */
    public final void applySelectedState(boolean selected) {
        int selectedBackground = 2131166050;
        int selectedIcon = 2131165790;
        if (selected) {
            ((LinearLayout) getView().findViewById(R.id.selectableCellContainer)).setBackground(getView().getContext().getDrawable(selectedBackground));
            ((ImageView) getView().findViewById(R.id.radioCell)).setImageResource(selectedIcon);
            return;
        }
        ((LinearLayout) getView().findViewById(R.id.selectableCellContainer)).setBackground(getView().getContext().getDrawable(2131166049));
        ((ImageView) getView().findViewById(R.id.radioCell)).setImageResource(2131165791);
    }

    public final Marker getOnSelectListener() {
        return this.onSelectListener;
    }

    public final View getView() {
        return this.view;
    }

    public final void setOnSelect(Marker listener) {
        setOnSelectListener(listener);
    }

    public final void setOnSelectListener(Marker listener) {
        this.onSelectListener = listener;
    }

    /**
     * Blank text, as StringHelpers.isBlank judges it, removes the subtext from layout; any other
     * value shows it again, so visibility follows the latest text.
     */
    public final void setSubtextCell(String text) {
        this.subtextCell = text;
        ((TextView) getView().findViewById(R.id.subtextCell)).setText(text);
        if (StringHelpers.isBlank(text)) {
            ((TextView) getView().findViewById(R.id.subtextCell)).setVisibility(8);
        } else {
            ((TextView) getView().findViewById(R.id.subtextCell)).setVisibility(0);
        }
    }

    public final void setSubtextWarningCell(String text) {
        this.subtextWarningCell = text;
        ((TextView) getView().findViewById(R.id.subtextWarningCell)).setText(text);
        if (StringHelpers.isBlank(text)) {
            ((TextView) getView().findViewById(R.id.subtextWarningCell)).setVisibility(8);
        } else {
            ((TextView) getView().findViewById(R.id.subtextWarningCell)).setVisibility(0);
        }
    }

    /**
     * Unlike the subtext setters, this never changes visibility.
     */
    public final void setTextCell(String text) {
        this.textCell = text;
        ((TextView) getView().findViewById(R.id.textCell)).setText(text);
    }

    public final void setView(View view) {
        this.view = view;
    }
}
