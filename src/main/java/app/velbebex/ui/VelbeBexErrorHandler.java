package app.velbebex.ui;

import Db.x_2;

import Qb.e_2;

import Rb.k_2;
import Rb.l_2;

import actions.DialogAction;

import android.content.Context;

import dialogs.DialogUtils;

import i.A_2;
import i.f_2;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;

/**
 * Class id 1 (dialog first) shows a builder alert from a title and an error; class id 0 (activity
 * first) shows a message whose action is tied to the activity.
 */
public final class VelbeBexErrorHandler extends l_2 implements e_2 {
    public final int $r8$classId;
    public final f_2 $dialog;
    public final VelbeBexActivity this$0;

    public VelbeBexErrorHandler(f_2 dialog, VelbeBexActivity velbeBexActivity) {
        super(2);
        this.$r8$classId = 1;
        this.$dialog = dialog;
        this.this$0 = velbeBexActivity;
    }

    public VelbeBexErrorHandler(VelbeBexActivity velbeBexActivity, f_2 dialog) {
        super(2);
        this.$r8$classId = 0;
        this.this$0 = velbeBexActivity;
        this.$dialog = dialog;
    }

    @Override
    public final Object C(Object first, Object second) {
        x_2 unit = x_2.a;
        A_2 dialog = this.$dialog;
        final VelbeBexActivity velbeBexActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                String str = (String) first;
                ((Number) second).intValue();
                k_2.f(str, "error");
                String string = velbeBexActivity.getString(2131886211);
                k_2.e(string, "getString(...)");
                DialogUtils.showMessage(velbeBexActivity, str, null, string, null, new DialogAction(5, velbeBexActivity), 108);
                dialog.dismiss();
                return unit;
            default:
                invoke$lambda$5(velbeBexActivity, dialog, (String) first, (String) second);
                return unit;
        }
    }

    /**
     * The progress dialog is closed before the alert opens. A null title leaves the alert without
     * a title.
     */
    private static final void invoke$lambda$5(VelbeBexActivity velbeBexActivity, A_2 dialog, String title, String error) {
        k_2.f(error, "error");
        dialog.dismiss();
        int stable = VelbeBexActivity.$stable;
        Context context = velbeBexActivity;
        context.getClass();
        C3.e_2 builder = new C3.e_2(context);
        i.c_2 params = (i.c_2) builder.m;
        params.f = error;
        builder.l(context.getString(2131886164), null);
        if (title != null) {
            params.d = title;
        }
        builder.m();
    }
}
