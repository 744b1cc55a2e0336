/*
 * Contact and feedback screen with an attached-picture step. onCreate inflates the layout, checks
 * that every required child view exists, builds viewBinding, and fills in the texts and click
 * listeners. A permission result with request code 1001 opens an image picker with request code
 * 1000. When the picker returns, onActivityResult puts the picked file's display name into the
 * binding's label. viewBinding is the only shared state, so onCreate must finish before any result
 * arrives.
 */
package io.ralbetia.padamvx.contact;

import app.callbacks.ActionBarHelper;

import app.ui.binding.ScreenBinding;

import app.navigation.BaseActivity;

import kotlin.io.CloseableKt;

import androidx.viewbinding.ViewBindings;

import app.listeners.ServiceInfoClickListener;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;

import io.ralbetia.padamvx.R;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextLarge;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextViewSimpleBold;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimple;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

public final class ContactFeedbackActivity extends BaseActivity {
    public static final int CONTACT_FEEDBACK_FLAG = 0;

    public final String screenName = "Activity_CONTACT_FEEDBACK";

    @Override
    public final String getScreenName() {
        return screenName;
    }

    /**
     * Null until onCreate finishes building it. onActivityResult dereferences it without a check.
     */
    public ScreenBinding viewBinding;

    public ContactFeedbackActivity() {
        super(3, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A pick is handled only if all three conditions hold. A cancelled pick, another request
        // code or a null Intent goes straight to super.
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                ContentResolver resolver = getContentResolver();
                // ContentResolver.query may return null, for example when no provider answers the
                // URI. In that case the label stays unchanged.
                Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        // The display name is read from the first row of the cursor.
                        // getColumnIndex gives -1 when the provider has no such column.
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        cursor.moveToFirst();
                        ScreenBinding screenBinding = this.viewBinding;
                        ((TextView) screenBinding.label).setText(cursor.getString(nameIndex));
                    } catch (Throwable e) {
                        try {
                            // Rethrowing inside try/finally closes the cursor first. closeFinally
                            // is given the original error, so a failure in close is added to it as
                            // suppressed and does not replace it.
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    // On the normal path the cursor is closed with no pending error.
                    CloseableKt.closeFinally(cursor, null);
                }
            }
        }
        // Runs in every case, including after a handled pick.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with no parent and not attached, so it becomes the root passed to
        // setContentView below.
        View view = getLayoutInflater().inflate(2131492896, null, false);
        // missingId always holds the ID being checked. When a lookup returns null, the nested ifs
        // fall through to the throw with that ID. For example, if 2131296901 is absent, missingId
        // is already 2131296901 and the exception names that resource.
        int missingId = 2131296648;
        PUIButtonPrimary primary = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296648);
        if (primary != null) {
            missingId = 2131296901;
            // The edit text and the two guidelines are only checked for presence. They are not
            // passed to the binding.
            if ((PUIEdittextLarge) ViewBindings.findChildViewById(view, 2131296901) != null) {
                missingId = 2131297004;
                if ((Guideline) ViewBindings.findChildViewById(view, 2131297004) != null) {
                    missingId = 2131297011;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131297011) != null) {
                        missingId = 2131297692;
                        PUITextviewSimple simple = (PUITextviewSimple) ViewBindings.findChildViewById(view, 2131297692);
                        if (simple != null) {
                            missingId = 2131297693;
                            PUITextViewSimpleBold bold =
                                    (PUITextViewSimpleBold) ViewBindings.findChildViewById(view, 2131297693);
                            if (bold != null) {
                                missingId = 2131297694;
                                TextView fileName = (TextView) ViewBindings.findChildViewById(view, 2131297694);
                                if (fileName != null) {
                                    missingId = 2131297695;
                                    PUITextviewTitlePage page =
                                            (PUITextviewTitlePage) ViewBindings.findChildViewById(view, 2131297695);
                                    if (page != null) {
                                        // The cast assumes the layout's root element is a
                                        // ScrollView. Any other root type fails here with a
                                        // ClassCastException.
                                        ScrollView root = (ScrollView) view;

                                        this.viewBinding = new ScreenBinding(root, primary, simple, bold, fileName, page);

                                        setContentView(root);

                                        ActionBarHelper actionBar = getSupportActionBar();
                                        actionBar.setDisplayHomeAsUpEnabled(true);

                                        PUITextviewTitlePage titleView = (PUITextviewTitlePage) this.viewBinding.titleView;

                                        String titleText = this.getString(R.string.contact_feedback_title);

                                        titleView.setText(titleText);

                                        PUITextViewSimpleBold boldView = (PUITextViewSimpleBold) this.viewBinding.footer;

                                        boldView.setText(this.getString(
                                                R.string.contact_and_feedback_picture_description_select_file));

                                        // The binding member called root is used as the body text
                                        // view here, not as the ScrollView.
                                        PUITextviewSimple bodyView = (PUITextviewSimple) this.viewBinding.root;

                                        bodyView.setText(this.getString(R.string.contact_and_feedback_picture_description));

                                        ((PUITextviewSimple) this.viewBinding.root)
                                                .setOnClickListener(new ServiceInfoClickListener(this, 0));

                                        PUIButtonPrimary sendButton = (PUIButtonPrimary) this.viewBinding.primaryButton;

                                        sendButton.setText(this.getString(R.string.contact_and_feedback_send));

                                        ((PUIButtonPrimary) this.viewBinding.primaryButton)
                                                .setOnClickListener(new ServiceInfoClickListener(this, 1));
                                        // Returning here is the only way to skip the exception
                                        // below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // numeric ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request 1001 is handled. Other permission results are left to super.
        if (requestCode == 1001) {
            // The length check comes first so that grantResults[0] is never read from an empty
            // array, which Android delivers when the request is interrupted. 0 is
            // PackageManager.PERMISSION_GRANTED.
            if (true ^ (grantResults.length == 0) && grantResults[0] == 0) {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // Request code 1000 matches the check in onActivityResult, which is what routes
                // the picked image back to the label.
                startActivityForResult(intent, 1000);
            } else {
                // Shown both on denial and when the results array is empty.
                Toast.makeText(this, "Permission refus\u00e9e", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
