/*
 * Keeps the views of one server settings row so the row's code reaches them without lookups. Every
 * view comes in through the constructor and is stored as is; the class inflates and finds nothing,
 * so whatever builds it must pass views from the same row. getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

/**
 * The views of one row of the server settings list.
 */
public final class ServerBinding implements ViewBinding {
    /**
     * The view getRoot returns, so attaching the binding attaches this layout.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout blockEnvironment;
    public final ConstraintLayout blockServerContent;
    public final ConstraintLayout blockServerSettingsHeader;
    public final PUIButtonPrimary btnServerSwitchOn;
    public final PUIButtonPrimary btnServerTest;
    public final ImageView icDelete;
    public final ImageView icEdit;
    public final ImageView imageViewUserLogged;
    public final Spinner spinnerServerEnvironment;
    public final TextView tvActiveLabel;
    public final TextView tvServerTitle;
    public final TextView tvServerUrl;

    /**
     * Parameters run in field order, and many share a type: four ConstraintLayouts, two buttons,
     * three image views, three text views. Swapping two of one type still compiles but binds the
     * wrong view.
     */
    public ServerBinding(ConstraintLayout root, ConstraintLayout blockEnvironment, ConstraintLayout blockServerContent,
            ConstraintLayout blockServerSettingsHeader, PUIButtonPrimary btnServerSwitchOn, PUIButtonPrimary btnServerTest,
            ImageView icDelete, ImageView icEdit, ImageView imageViewUserLogged, Spinner spinnerServerEnvironment,
            TextView tvActiveLabel, TextView tvServerTitle, TextView tvServerUrl) {
        this.root = root;
        this.blockEnvironment = blockEnvironment;
        this.blockServerContent = blockServerContent;
        this.blockServerSettingsHeader = blockServerSettingsHeader;
        this.btnServerSwitchOn = btnServerSwitchOn;
        this.btnServerTest = btnServerTest;
        this.icDelete = icDelete;
        this.icEdit = icEdit;
        this.imageViewUserLogged = imageViewUserLogged;
        this.spinnerServerEnvironment = spinnerServerEnvironment;
        this.tvActiveLabel = tvActiveLabel;
        this.tvServerTitle = tvServerTitle;
        this.tvServerUrl = tvServerUrl;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
