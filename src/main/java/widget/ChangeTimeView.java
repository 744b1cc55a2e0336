/*
 * Wires an agreement row's two click targets at construction. The check box gets a
 * CheckBoxClickHandler of kind 0 and the whole row one of kind 1. Both handlers hold this object
 * to reach the field, the delegate and the observable.
 */
package widget;

import android.content.Context;

import app.bindings.MultiLayoutBinding;
import app.listener.CheckBoxClickHandler;
import app.ui.margin.FormField;
import app.ui.margin.MarginDelegate;
import observable.ObservableString;

/**
 * A form's agreement row: its check box (the binding's contentView) and the form field it answers,
 * whose values go to the form's delegate (formViewModel) and whose checked state goes to observable
 * when one is given. A tap on the box keeps its state (CheckBoxClickHandler kind 0); a tap on the
 * row toggles the box (kind 1).
 */
public final class ChangeTimeView {
    public final Context context;
    public final MultiLayoutBinding binding;
    public final FormField formField;
    public final MarginDelegate formViewModel;
    public final ObservableString observable;

    public ChangeTimeView(Context context, MultiLayoutBinding binding, FormField formField, MarginDelegate formViewModel, ObservableString observable) {
        this.context = context;
        this.binding = binding;
        this.formField = formField;
        this.formViewModel = formViewModel;
        this.observable = observable;
        // Listeners are set last, after every field is assigned, since each handler holds this
        // object.
        binding.contentView.setOnClickListener(new CheckBoxClickHandler(this, 0));
        binding.rootView.setOnClickListener(new CheckBoxClickHandler(this, 1));
    }
}
