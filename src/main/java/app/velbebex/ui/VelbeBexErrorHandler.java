/*
 * Two-argument error callback for the checkout activity whose kind is set by constructor argument
 * order: dialog first gives kind 1, and activity first gives kind 0. Kind 0 shows the error text
 * through DialogUtils.showMessage with a DialogAction bound to the activity, then dismisses the
 * held dialog. Kind 1, which the payment click uses, dismisses the dialog first and then builds
 * and shows an alert with the error as its message.
 */
package app.velbebex.ui;

import Db.x_2;

import Qb.e_2;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

import actions.DialogAction;

import android.content.Context;

import dialogs.DialogUtils;

import i.AppDialog;
import app.alerts.PopupDialog;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

public final class VelbeBexErrorHandler extends Lambda<Object> implements e_2 {
    public final int $r8$classId;
    public final PopupDialog $dialog;
    public final VelbeBexActivity this$0;

    public VelbeBexErrorHandler(PopupDialog dialog, VelbeBexActivity velbeBexActivity) {
        super(2);
        this.$r8$classId = 1;
        this.$dialog = dialog;
        this.this$0 = velbeBexActivity;
    }

    public VelbeBexErrorHandler(VelbeBexActivity velbeBexActivity, PopupDialog dialog) {
        super(2);
        this.$r8$classId = 0;
        this.this$0 = velbeBexActivity;
        this.$dialog = dialog;
    }

    @Override
    public final Object C(Object first, Object second) {
        x_2 unit = x_2.a;
        AppDialog dialog = this.$dialog;
        final VelbeBexActivity velbeBexActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) first;
                ((Number) second).intValue();
                TypeChecks.f(str, "error");
                String string = velbeBexActivity.getString(2131886211);
                TypeChecks.e(string, "getString(...)");
                DialogUtils.showMessage(velbeBexActivity, str, null, string, null, new DialogAction(5, velbeBexActivity), 108);
                dialog.dismiss();
                return unit;
            default:
                invoke$lambda$5(velbeBexActivity, dialog, (String) first, (String) second);
                return unit;
        }
    }

    /**
     * Here the first argument is an optional title and the second the required error text; the
     * dialog is dismissed before the alert is built.
     */
    private static final void invoke$lambda$5(VelbeBexActivity velbeBexActivity, AppDialog dialog, String title, String error) {
        TypeChecks.f(error, "error");
        dialog.dismiss();
        int stable = VelbeBexActivity.$stable;
        Context context = velbeBexActivity;
        context.getClass();
        C3.e_2 builder = new C3.e_2(context);
        i.c_2 params = (i.c_2) builder.m;
        params.f = error;
        builder.l(context.getString(2131886164), null);
        // A null title leaves the alert's title unset, so only the message is shown.
        if (title != null) {
            params.d = title;
        }
        builder.m();
    }
}
