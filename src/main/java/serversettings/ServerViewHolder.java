/*
 * Row holder for a server entry. It keeps the binding and the screen's listener and copies the
 * binding's child views into named fields. It also carries per-row state that other classes read
 * or write: the spinner's environment list, the chosen environment and two text fields. Its two
 * tint methods each disable a button and recolor it. The adapter uses them to mark the current
 * server's buttons, and ServerTestListener uses one while a test runs.
 */
package serversettings;

import L1.i0_2;

import app.config.Environment;

import app.ui.binding.ServerBinding;

import app.util.ViewExtensions;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;

import java.util.ArrayList;

public final class ServerViewHolder extends i0_2 {
  public final ServerBinding binding;

  public final ServerListener listener;

  /**
   * Null until assigned; the adapter writes an EnvironmentConfig's domain here.
   */
  public String serverUrlText;

  /**
   * Created once here and passed to the spinner's ArrayAdapter. The adapter refills this same list
   * on every bind.
   */
  public final ArrayList environmentOptions;

  /**
   * Null until set. ServerTestListener throws if it is still null when switching to a local
   * environment.
   */
  public Environment environment;

  public final ConstraintLayout headerBlock;

  public final TextView activeLabel;

  public final TextView serverTitle;

  public final TextView serverUrlLabel;

  public final ImageView userIcon;

  public final ConstraintLayout serverContentBlock;

  public final ConstraintLayout environmentBlock;

  public final Spinner environmentSpinner;

  public final ImageView deleteIcon;

  public final ImageView editIcon;

  public final PUIButtonPrimary testButton;

  public final PUIButtonPrimary switchOnButton;
  public String schemeLabel;

  /** The server's details block, which a tap on the header shows or hides. */
  public final View getKeyView() {
    return serverContentBlock;
  }

  /** The server's URL, shown and hidden with its details. */
  public final View getValueView() {
    return serverUrlLabel;
  }

  public ServerViewHolder(ServerBinding serverBinding, ServerListener serverListener) {
    super(serverBinding.root);
    this.binding = serverBinding;
    this.listener = serverListener;
    this.environmentOptions = new ArrayList();

    this.headerBlock = serverBinding.blockServerSettingsHeader;

    this.activeLabel = serverBinding.tvActiveLabel;

    this.serverTitle = serverBinding.tvServerTitle;

    this.serverUrlLabel = serverBinding.tvServerUrl;

    this.userIcon = serverBinding.imageViewUserLogged;

    this.serverContentBlock = serverBinding.blockServerContent;

    this.environmentBlock = serverBinding.blockEnvironment;

    this.environmentSpinner = serverBinding.spinnerServerEnvironment;

    this.deleteIcon = serverBinding.icDelete;

    this.editIcon = serverBinding.icEdit;

    this.testButton = serverBinding.btnServerTest;

    this.switchOnButton = serverBinding.btnServerSwitchOn;
  }

  /**
   * Disables the switch button and applies a fixed tint color.
   */
  public final void tintSwitchOnButton() {

    PUIButtonPrimary btnServerSwitchOn = switchOnButton;
    ViewExtensions.disable(btnServerSwitchOn);

    btnServerSwitchOn.setBackgroundTintList(a1.a_2.c(binding.root.getContext(), 2131034171));
  }

  /**
   * Disables the test button and applies its own fixed tint; callers may replace that tint
   * afterwards.
   */
  public final void tintTestButton() {

    PUIButtonPrimary puiButtonPrimary = testButton;
    ViewExtensions.disable(puiButtonPrimary);

    puiButtonPrimary.setBackgroundTintList(a1.a_2.c(binding.root.getContext(), 2131034186));
  }

}
