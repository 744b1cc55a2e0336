/*
 * Builds the alert and information banners from an empty attribute set and reads back what their
 * layouts show. This covers message text and size, icon and background resources (through
 * DesignSystemViews.source), icon tint, typeface family and the close button's visibility.
 * Expected colours come from context.getColor, so the tests compare resolved colours rather than
 * resource ids.
 */
package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.tint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerAlert;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BannersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void alertBannerShowsItsMessageWithoutACloseButton() {
        PUIBannerAlert banner = new PUIBannerAlert(context, attrs());
        banner.setMessage("No ride on this date");

        TextView message = banner.findViewById(R.id.textView_banner_message);
        assertEquals("No ride on this date", message.getText().toString());
        // getTextSize returns pixels, so 16 is compared at the density Robolectric runs with.
        assertEquals(16f, message.getTextSize(), 0f);
        // The icon and background are checked by the resource they were loaded from, not by
        // comparing drawables.
        assertEquals(R.drawable.ic_alert,
                source(((ImageView) banner.findViewById(R.id.imageView_banner_icon)).getDrawable()));
        assertEquals(R.drawable.pui_banner_alert_background,
                source(banner.findViewById(R.id.layout_banner).getBackground()));
        // Hidden but still taking its place.
        assertEquals(View.INVISIBLE, banner.findViewById(R.id.imageView_close_banner).getVisibility());
    }

    @Test
    public void informationBannerShowsATintedIconItsTypefaceAndTheCloseButton() {
        PUIBannerInformation banner = new PUIBannerInformation(context, attrs());

        ImageView icon = banner.findViewById(R.id.imageView_banner_icon);
        TextView message = banner.findViewById(R.id.textView_banner_message);
        assertEquals(R.drawable.ic_information, source(icon.getDrawable()));
        // The icon is tinted with the banner's information colour, resolved from its resource.
        assertEquals(context.getColor(R.color.pui_banner_information_icon), tint(icon.getDrawable()));
        assertEquals(R.drawable.pui_banner_information_background,
                source(banner.findViewById(R.id.layout_banner).getBackground()));
        // Robolectric's shadow typeface keeps the font description, and the family name must
        // contain the banner's font resource name.
        assertTrue(Shadows.shadowOf(message.getTypeface()).getFontDescription().getFamilyName()
                .contains("pui_banner_font"));
        // Unlike the alert banner, the information banner's close button is shown.
        assertEquals(View.VISIBLE, banner.findViewById(R.id.imageView_close_banner).getVisibility());
    }
}
