/*
 * Click listener for a share dialog held in a MultiTypeHolder whose secondary is the AlertDialog
 * and whose primary is the Context. Kind 0 closes the dialog. Every other kind builds a plain-text
 * send intent from string templates and opens the system chooser with it.
 */
package app.share;

import runtime.TypeChecks;
import app.billing.StringFormatter;
import app.core2.MultiTypeHolder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeHolder dialog;

    public ShareDialogClickListener(MultiTypeHolder multiTypeHolder, int i) {
        this.kind = i;
        this.dialog = multiTypeHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MultiTypeHolder this$0 = this.dialog;
                TypeChecks.checkNotNullParameter(this$0, "this$0");
                ((AlertDialog) this$0.secondary).dismiss();
                return;
            default:
                // Template arguments: the share button's current label, then a fixed app name
                // literal.
                Object[] objArr = new Object[2];
                MultiTypeHolder this$02 = this.dialog;
                TypeChecks.checkNotNullParameter(this$02, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The label is read from the dialog's own view tree, so the button must exist in
                // the dialog layout or this throws.
                objArr[0] = ((PUIButtonPrimary) ((AlertDialog) this$02.secondary).findViewById(R.id.btn_share)).getText();
                objArr[1] = "Shuttle Go";
                Context c = (android.content.Context) this$02.primary;
                String string = c.getString(R.string.social_verification_help_text);
                TypeChecks.checkNotNullExpressionValue(string, "getString(...)");
                // The body text comes from the help-text template filled with both arguments.
                String formatTemplate = StringFormatter.any(string, objArr);
                String string2 = c.getString(R.string.social_verification_post_subject);
                TypeChecks.checkNotNullExpressionValue(string2, "getString(...)");
                // The subject and the chooser title both use the post-subject template with only
                // the name literal.
                intent.putExtra("android.intent.extra.SUBJECT", StringFormatter.any(string2, "Shuttle Go"));
                intent.putExtra("android.intent.extra.TEXT", formatTemplate);
                String string3 = c.getString(R.string.social_verification_post_subject);
                TypeChecks.checkNotNullExpressionValue(string3, "getString(...)");
                c.startActivity(Intent.createChooser(intent, StringFormatter.any(string3, "Shuttle Go")));
                return;
        }
    }
}
