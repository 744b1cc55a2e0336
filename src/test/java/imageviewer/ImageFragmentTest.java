/*
 * Runs ImageFragment inside a bare FragmentActivity. show adds the fragment under the tag "image",
 * with the given arguments, into a container of its own id, and the tests then read its binding.
 * One test loads a small PNG written to a temporary file, checks that it is displayed, then checks
 * that detaching clears the binding. The other test gives no arguments and checks that the image
 * stays empty.
 */
package imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by show and read afterwards to reach the container and the fragment manager.
     */
    private FragmentActivity activity;

    private ImageFragment show(Bundle args) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Any id works here, as long as add below uses the same one.
        container.setId(0x100);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(0x100, ImageFragment.class, args, "image").commit();
        return (ImageFragment) activity.getSupportFragmentManager().findFragmentByTag("image");
    }

    @Test
    public void showsTheImageAtItsUrlAndLetsGoOfItsViewOnceDetached() throws Exception {
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 3 by 2 pixel PNG is enough for the fragment to decode a real bitmap.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle args = new Bundle();
        // The file's URI goes under the key the fragment reads its address from.
        args.putString("extra-image-url", file.toURI().toString());
        ImageFragment fragment = show(args);

        ImageView image = fragment.binding.ivCardBox;
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s, draining the main looper every 10 ms so that a result posted back
        // to it gets applied. If nothing arrives in time, the assertions below fail.
        while (image.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        // Detached (op 6, as the app's pagers do), the fragment's view is taken out.
        FragmentTransaction detach = activity.getSupportFragmentManager().beginTransaction();
        detach.addOp(new FragmentTransaction.Op(6, fragment));
        detach.commit();
        assertNull(fragment.binding);
    }

    @Test
    public void withoutAnImageUrlTheViewStaysEmpty() {
        ImageFragment fragment = show(null);
        // The container has one child, the fragment's view, which is added even though there is no
        // URL.
        assertEquals(1, ((FrameLayout) activity.findViewById(0x100)).getChildCount());
        ShadowLooper.idleMainLooper();
        assertNull(fragment.binding.ivCardBox.getDrawable());
    }
}
