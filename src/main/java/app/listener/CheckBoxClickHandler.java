/*
 * Handles clicks for a ChangeTimeView in one of two modes chosen by kind. Mode 0 copies the check
 * box's current state into the view's observable. Every other kind may store tagged form values,
 * then flips the check box and publishes the new state. Both paths end with the form view model's
 * update call, which runs after the observable and any form values are set.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.Arrays;

import app.bindings.MultiLayoutBinding;

import app.billing.StringFormatter;

import app.territory.TerritoryManager;

import app.ui.margin.FormField;
import app.ui.margin.MarginDelegate;

import extensions.ViewExtensions;

import y5.CodeFieldGroup;

import kotlin.jvm.internal.Intrinsics;

import observable.ObservableString;

import widget.ChangeTimeView;

public final class CheckBoxClickHandler implements View.OnClickListener {
    public final int kind;
    public final ChangeTimeView owner;

    public CheckBoxClickHandler(ChangeTimeView changeTimeView, int i) {
        this.kind = i;
        this.owner = changeTimeView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangeTimeView changeTimeView = this.owner;
        switch (this.kind) {
            case 0:
                // The observable is optional; when it is absent, only the view model update runs.
                ObservableString observable = (ObservableString) changeTimeView.observable;
                if (observable != null) {
                    observable.set(((AppCompatCheckBox) ((MultiLayoutBinding) changeTimeView.binding).contentView).isChecked());
                }
                ((MarginDelegate) changeTimeView.formViewModel).update();
                return;
            default:
                FormField formField = (FormField) changeTimeView.formField;
                CodeFieldGroup codeFieldGroup = formField.account;
                // Throws NullPointerException when the form field has no account, before any tag
                // or form value is written.
                Intrinsics.checkNotNull(codeFieldGroup);
                Context context = (Context) changeTimeView.context;
                String string = context.getString(2131886769);
                String expectedLabel = StringFormatter.format(string, "Demo Shuttle");
                // The account's first entry qualifies if it equals the formatted resource string
                // or, failing that, the current territory's area name.
                boolean matchesService = Intrinsics.areEqual((String) codeFieldGroup.first, expectedLabel);
                CodeFieldGroup currentFields = formField.account;
                MarginDelegate formViewModel = (MarginDelegate) changeTimeView.formViewModel;
                MultiLayoutBinding binding = (MultiLayoutBinding) changeTimeView.binding;
                boolean matches = matchesService;
                if (!matches) {
                    Intrinsics.checkNotNull(currentFields);
                    matches = Intrinsics.areEqual((String) currentFields.first, TerritoryManager.currentTerritory.geography.areaName);
                }
                if (matches) {
                    // The tag must be set before putValue, because getTagString reads it back as
                    // the key the value is stored under.
                    view.setTag(context.getString(2131886282));
                    // the value reflects the state before the toggle below
                    if (((AppCompatCheckBox) binding.contentView).isChecked()) {
                        formViewModel.putValue(ViewExtensions.getTagString(view), context.getString(2131886603));
                    } else {
                        formViewModel.putValue(ViewExtensions.getTagString(view), context.getString(2131886604));
                    }
                }
                Intrinsics.checkNotNull(currentFields);
                String formatString = context.getString(2131886782);
                // String.format with an empty argument array still runs the resource text through
                // the formatter, so escapes such as %% are resolved before the comparison.
                if (Intrinsics.areEqual((String) currentFields.first, String.format(formatString, Arrays.copyOf(new Object[0], 0)))) {
                    // When both checks match, this tag replaces the one set above and a second
                    // value is stored under the new key.
                    view.setTag(context.getString(2131886281));
                    if (((AppCompatCheckBox) binding.contentView).isChecked()) {
                        formViewModel.putValue(ViewExtensions.getTagString(view), context.getString(2131886603));
                    } else {
                        formViewModel.putValue(ViewExtensions.getTagString(view), context.getString(2131886604));
                    }
                }
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) binding.contentView;
                // Flipping only after the values are stored means a box that was checked stores
                // the first resource string and ends up unchecked.
                appCompatCheckBox.setChecked(!appCompatCheckBox.isChecked());
                ObservableString toggledObservable = (ObservableString) changeTimeView.observable;
                if (toggledObservable != null) {
                    // Unlike mode 0, the observable here receives the state after the flip.
                    toggledObservable.set(((AppCompatCheckBox) binding.contentView).isChecked());
                }
                formViewModel.update();
                return;
        }
    }
}
