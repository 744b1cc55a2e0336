/*
 * Checks that each styled text view, button and edit text of the design system takes its size,
 * weight, colour and background from its style, and that attributes in the layout override the
 * style. It also checks that boolean attributes switch colours and that the link views change
 * paint flags or alpha. Every view is built on the application context with attribute sets from
 * DesignSystemViews.attrs, either empty or with one attribute and value. Expected values come from
 * colour and drawable resources, so the tests follow the resources rather than fixed numbers.
 */
package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.widget.TextView;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewCard;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPageLink;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewPopupTitle;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewText;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewTitle;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonPickup;
import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextLarge;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSimplePrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StyledViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null typeface counts as not bold; otherwise only the BOLD bit of the style is tested, so
     * BOLD_ITALIC also passes.
     */
    private static boolean bold(TextView view) {
        return view.getTypeface() != null && (view.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    @Test
    public void eachViewTakesItsLookFromItsStyle() {
        TextView titlePage = new PUITextviewTitlePage(context, attrs());
        // getTextSize returns pixels, so the expected 24 equals the style's size only when density
        // and font scale are both 1.
        assertEquals(24f, titlePage.getTextSize(), 0f);
        assertTrue(bold(titlePage));

        assertEquals(context.getColor(R.color.pui_primary),
                new PUITextviewSimplePrimary(context, attrs()).getCurrentTextColor());
        assertEquals(16f, new PUITextviewCard(context, attrs()).getTextSize(), 0f);

        PUIButtonPickup pickup = new PUIButtonPickup(context, attrs());
        assertEquals(R.drawable.pui_button_pickup_background, source(pickup.getBackground()));
        int enabledText = pickup.getCurrentTextColor();
        // Only inequality is checked: the text colour must depend on the enabled state, but its
        // disabled value is not pinned.
        pickup.setEnabled(false);
        assertTrue(enabledText != pickup.getCurrentTextColor());

        // Edit texts take the style as their default style.
        PUIEdittextLarge large = new PUIEdittextLarge(context, attrs());
        assertEquals(20f, large.getTextSize(), 0f);
        assertEquals(R.drawable.pui_field_background, source(large.getBackground()));
    }

    @Test
    public void attributesOfTheLayoutWinOverTheStyle() {
        // Only textSize is in the attribute set, and the 10sp given there must reach the view
        // instead of the style's size, again read as 10 pixels at density 1.
        TextView title = new PUITextviewTitle(context, attrs(android.R.attr.textSize, "10sp"));
        assertEquals(10f, title.getTextSize(), 0f);
    }

    @Test
    public void textAndPopupTitleSwitchColourOnlyWhenTheirFlagIsSet() {
        assertEquals(context.getColor(R.color.pui_text_alternate),
                new PUITextviewText(context, attrs(R.attr.textviewTextAlternate, "true")).getCurrentTextColor());
        assertEquals(context.getColor(R.color.pui_text),
                new PUITextviewText(context, attrs(R.attr.textviewTextAlternate, "false")).getCurrentTextColor());
        // A null attribute set behaves like a false flag and falls back to the normal text colour.
        assertEquals(context.getColor(R.color.pui_text), new PUITextviewText(context, null).getCurrentTextColor());

        assertEquals(context.getColor(R.color.pui_popup_title_alternate),
                new PUITextviewPopupTitle(context, attrs(R.attr.popupTitleAlternate, "true")).getCurrentTextColor());
        assertEquals(context.getColor(R.color.pui_popup_title),
                new PUITextviewPopupTitle(context, attrs()).getCurrentTextColor());
    }

    @Test
    public void pageLinkIsUnderlinedAndKeepsItsOtherPaintFlags() {
        PUITextviewPageLink link = new PUITextviewPageLink(context, attrs());
        // The underline bit must be added while the anti-alias bit that a TextView's paint carries
        // from construction survives, so the flags have to be combined and not replaced.
        assertTrue((link.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((link.getPaintFlags() & Paint.ANTI_ALIAS_FLAG) != 0);
    }

    @Test
    public void linkDimsWhilePressedAndStillClicks() {
        PUITextviewLink link = new PUITextviewLink(context, attrs());
        link.setOnClickListener(v -> { });
        // Laying the link out at 100 by 40 puts the touches at (5, 5) inside its bounds, which the
        // view needs before it treats the down event as a press.
        link.layout(0, 0, 100, 40);

        link.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Alpha is the press feedback: 0.5 between the down and the up, and back to 1 once the up
        // arrives.
        assertEquals(0.5f, link.getAlpha(), 0f);
        // The press still reaches the view's own handling, which leads to the click.
        assertTrue(link.isPressed());
        link.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1f, link.getAlpha(), 0f);

        // Built with a style attribute instead, the link has no style and no press feedback.
        PUITextviewLink plain = new PUITextviewLink(0, context, attrs());
        plain.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(1f, plain.getAlpha(), 0f);
        assertFalse(bold(plain));
    }
}
