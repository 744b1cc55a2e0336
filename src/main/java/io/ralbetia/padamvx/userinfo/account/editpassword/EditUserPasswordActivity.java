/*
 * Screen for changing the user's password through a form shown as a list. onCreate checks and
 * binds the three required views, creates a PasswordForm and wraps it in a MultiTypeAdapter that
 * the list displays. It sets the title and button texts before a first call to
 * updateValidateButton. The adapter gets the same form object that updateValidateButton reads, and
 * onCancel, the MarginDelegate callback, reruns that check. The validate button is enabled only
 * while the old, new and confirmation fields all hold text.
 */
package io.ralbetia.padamvx.userinfo.account.editpassword;

import password.PasswordForm;

import app.ui.binding.ContentBinding;

import runtime.TypeChecks;

import app.navigation.BaseActivity;

import app.util.ViewExtensions;

import app.ui.margin.MarginDelegate;

import app.ui.clicks.ClickDispatcher;

import app.ui.adapter.MultiTypeAdapter;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class EditUserPasswordActivity extends BaseActivity implements MarginDelegate {

    public final String screenName = "Activity_EDIT_USER_PASSWORD";
    public ContentBinding binding;
    /**
     * Created in onCreate before the adapter, which receives this same instance;
     * updateValidateButton reads its three text fields.
     */
    public PasswordForm mUserEditPasswordForm;
    /**
     * Built from mUserEditPasswordForm and kept so onCreate can hand it to the list.
     */
    public MultiTypeAdapter mUserEditPasswordFormAdapter;

    public static final int $stable = 0;

    public EditUserPasswordActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName () {
        return this.screenName;
    }

    @Override
    public final void onCreate ( Bundle bundle ) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492905, null, false);
        // Each required view is looked up in turn; a missing one is reported by its resource name
        int id = 2131296705;
        PUIButtonPrimary primary = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296705);
        if (primary != null) {
            id = 2131297366;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297366);
            if (recyclerView != null) {
                id = 2131297888;
                PUITextviewTitlePage titlePage = (PUITextviewTitlePage) ViewBindings.findChildViewById(view, 2131297888);
                if (titlePage != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // ContentBinding's names don't match this screen. The casts below read the
                    // title from details, the list from content and the button from container,
                    // following this argument order.
                    this.binding = new ContentBinding(root, primary, recyclerView, titlePage, 1);
                    TypeChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                    setContentView(root);

                    // Must exist before the adapter below is built, since the adapter takes it;
                    // the form is also given this activity.
                    this.mUserEditPasswordForm = new PasswordForm(this);
                    ContentBinding listItemBinding = this.binding;
                    if (listItemBinding == null) {
                        TypeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PUITextviewTitlePage) listItemBinding.details).setText(getString(2131886634));
                    PasswordForm passwordForm2 = this.mUserEditPasswordForm;
                    if (passwordForm2 != null) {
                        // This activity is also passed as the margin delegate, so field edits call
                        // back onCancel.
                        this.mUserEditPasswordFormAdapter = new MultiTypeAdapter(this, passwordForm2, this);
                        ContentBinding contentBinding = this.binding;
                        if (contentBinding != null) {
                            RecyclerView.LayoutManager layoutManager;
                            layoutManager = new LinearLayoutManager(1);
                            ((RecyclerView) contentBinding.content).setLayoutManager(layoutManager);
                            ContentBinding contentBinding2 = this.binding;
                            if (contentBinding2 != null) {
                                MultiTypeAdapter multiTypeAdapter = this.mUserEditPasswordFormAdapter;
                                if (multiTypeAdapter != null) {
                                    ((RecyclerView) contentBinding2.content).setAdapter(multiTypeAdapter);
                                    ContentBinding contentBinding3 = this.binding;
                                    if (contentBinding3 != null) {
                                        ((PUIButtonPrimary) contentBinding3.container).setText(getString(2131886164));
                                        // Runs last, once binding and the form both exist, so the
                                        // button's first enabled or disabled state reflects the
                                        // form's initial field contents.
                                        updateValidateButton();
                                        return;
                                    }
                                    TypeChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TypeChecks.throwUninitializedPropertyAccessException("mUserEditPasswordFormAdapter");
                                throw null;
                            }
                            TypeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TypeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TypeChecks.throwUninitializedPropertyAccessException("mUserEditPasswordForm");
                    throw null;
                }
            }
        }
        // id holds the id of the lookup that failed. For example, if the button and list are found
        // but the title is missing, the message names the title's resource.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onCancel () {
        // Rechecks the validate button on each call.
        updateValidateButton();
    }

    @Override
    public final void onConfirm ( String str, String str2 ) {
    }

    /**
     * Enables the button and attaches a ClickDispatcher built with this activity when the old, new
     * and confirmation passwords are all non-empty, and otherwise disables it. Example: old "a",
     * new "b" and confirm "" gives a disabled button. Only lengths are checked here; whether new
     * and confirmation match is not tested in this method.
     */
    public final void updateValidateButton () {
        PasswordForm passwordForm2 = this.mUserEditPasswordForm;
        if (passwordForm2 != null) {
            if (!(passwordForm2.oldPassword.length() == 0) && !(passwordForm2.newPassword.length() == 0) && !(passwordForm2.confirmPassword.length() == 0)) {
                ContentBinding contentBinding = this.binding;
                if (contentBinding != null) {
                    PUIButtonPrimary pUIButtonPrimary = (PUIButtonPrimary) contentBinding.container;
                    TypeChecks.checkNotNullExpressionValue(pUIButtonPrimary, "btnUserEditPasswordValidate");
                    ViewExtensions.enable(pUIButtonPrimary);
                    ContentBinding contentBinding2 = this.binding;
                    if (contentBinding2 != null) {
                        ((PUIButtonPrimary) contentBinding2.container).setOnClickListener(new ClickDispatcher(14, this));
                        return;
                    } else {
                        TypeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    TypeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ContentBinding contentBinding3 = this.binding;
                if (contentBinding3 != null) {
                    PUIButtonPrimary pUIButtonPrimary2 = (PUIButtonPrimary) contentBinding3.container;
                    TypeChecks.checkNotNullExpressionValue(pUIButtonPrimary2, "btnUserEditPasswordValidate");
                    ViewExtensions.disable(pUIButtonPrimary2);
                } else {
                    TypeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            TypeChecks.throwUninitializedPropertyAccessException("mUserEditPasswordForm");
            throw null;
        }
    }
}
