/*
 * Tests the contact and feedback screen under Robolectric: its texts and up button, the gallery
 * picking path, a refused permission and sending. Each test instance builds the screen once.
 * askForAPicture() walks the path of tapping, being asked for the permission, granting it and
 * getting the gallery intent. The nested Files provider, registered under the "files" authority,
 * answers the screen's display-name query and keeps the last cursor so a test can check the screen
 * closed it.
 */
package io.ralbetia.padamvx.contact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.TextView;

import io.ralbetia.padamvx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactFeedbackActivityTest {
    /** Gives the picked files' display names; the file "missing" has no row. */
    public static class Files extends ContentProvider {
        /**
         * Static, so the test can reach the cursor the screen queried through the resolver. Each
         * query replaces it.
         */
        static MatrixCursor last;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            last = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            // A "missing" segment leaves the cursor with its column but no rows. Every other
            // segment becomes its own display name.
            if (!uri.getLastPathSegment().equals("missing")) {
                last.addRow(new Object[]{uri.getLastPathSegment()});
            }
            return last;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // No caller puts extras in this screen's intent.
    private final ContactFeedbackActivity screen = Robolectric.buildActivity(ContactFeedbackActivity.class).setup().get();

    private String text(int id) {
        // The cast fails if the id is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the picture description, grants the permission and returns the gallery intent. */
    private ShadowActivity.IntentForResult askForAPicture() {
        // Tapping the description asks for the read permission before any gallery intent.
        screen.findViewById(R.id.tv_contact_feedback_description).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The grant result 0 is PackageManager.PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{0});
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void theScreenShowsItsTextsUnderAnUpButton() {
        assertEquals(screen.getString(R.string.contact_feedback_title), text(R.id.tv_contact_feedback_title));
        assertEquals(screen.getString(R.string.contact_and_feedback_picture_description_select_file),
                text(R.id.tv_contact_feedback_select_file));
        assertEquals(screen.getString(R.string.contact_and_feedback_picture_description), text(R.id.tv_contact_feedback_description));
        assertEquals(screen.getString(R.string.contact_and_feedback_send), text(R.id.btn_contact_feedback_send));
        assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Activity_CONTACT_FEEDBACK", screen.getScreenName());
    }

    @Test
    public void aGrantedPermissionOpensTheGalleryAndThePickedFileNameIsShown() {
        ShadowActivity.IntentForResult pick = askForAPicture();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1000, pick.requestCode);

        // The provider is registered only before real results come in. The canceled result just
        // below does not query it.
        Robolectric.setupContentProvider(Files.class, "files");
        // A canceled pick with null data leaves the file name empty.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", text(R.id.tv_contact_feedback_file_name));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/photo.jpg")));
        assertEquals("photo.jpg", text(R.id.tv_contact_feedback_file_name));
        // The screen closed the cursor after reading the name.
        assertTrue(Files.last.isClosed());

        // A file the provider has no row for fails the read, and the cursor is still closed.
        assertThrows(RuntimeException.class, () -> shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://files/missing"))));
        // Even the failing read closes its cursor, so nothing stays open.
        assertTrue(Files.last.isClosed());
    }

    @Test
    public void aRefusedPermissionIsToldAndOpensNothing() {
        screen.findViewById(R.id.tv_contact_feedback_description).performClick();
        // Robolectric records the permission request as an activity started for result with code
        // 1001, and this call takes it off the queue.
        assertEquals(1001, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // Empty grant results count as a refusal.
        screen.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[0]);
        assertEquals("Permission refus\u00e9e", ShadowToast.getTextOfLatestToast());
        // Nothing else was started, so the refusal opened no gallery.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void sendingClosesTheScreen() {
        screen.findViewById(R.id.btn_contact_feedback_send).performClick();
        // Sending only finishes the screen, since the test gives it no picture or text.
        assertTrue(screen.isFinishing());
    }
}
