/*
 * Checks the design-system buttons built directly from attribute sets without attaching them to a
 * window. The tests cover text colour chosen to contrast with the button colour, and background
 * resources for enabled, disabled and disableButClickable states. They also cover press feedback
 * through alpha, toggle icons, and icon buttons' tint, opacity and disabled looks. Both the older
 * pui and the pui2 button families are checked, through the shared attrs, source and tint helpers.
 * Touch tests lay a view out first so the touch point at (5, 5) falls inside it.
 */
package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.tint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui.cta.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOnMap;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonIconPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonTextIcon;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void primaryButtonTextContrastsWithItsColour() {
        // A dark blue, #FF1B3A6B, gets white text and a light yellow, #FFFFEB3B, gets black text,
        // so text colour follows how light the button colour is.
        PUIButtonPrimary dark = new PUIButtonPrimary(context, attrs(R.attr.buttonPrimaryColor, "#FF1B3A6B"));
        assertEquals(Color.WHITE, dark.getCurrentTextColor());
        PUIButtonPrimary light = new PUIButtonPrimary(context, attrs(R.attr.buttonPrimaryColor, "#FFFFEB3B"));
        assertEquals(Color.BLACK, light.getCurrentTextColor());
        // Without the attribute, the button's own primary colour is used.
        assertEquals(Color.WHITE, new PUIButtonPrimary(context, attrs()).getCurrentTextColor());
    }

    @Test
    public void buttonsLookDisabledWhenDisabledOrFlaggedSoButTheFlagKeepsThemClickable() {
        // android:enabled set to false gives the primary disabled background.
        PUIButtonPrimary disabled = new PUIButtonPrimary(context, attrs(android.R.attr.enabled, "false"));
        assertEquals(R.drawable.pui_button_primary_disabled_background, source(disabled.getBackground()));
        // The flag gives the same disabled background at construction and sets the public
        // disableButClickable field.
        PUIButtonPrimary flagged = new PUIButtonPrimary(context, attrs(R.attr.disableButClickable, "true"));
        assertTrue(flagged.disableButClickable);
        assertEquals(R.drawable.pui_button_primary_disabled_background, source(flagged.getBackground()));
        assertEquals(R.drawable.pui_button_primary_background, source(new PUIButtonPrimary(context, attrs()).getBackground()));

        PUIButtonPrimaryOutlined outlined = new PUIButtonPrimaryOutlined(context, attrs(android.R.attr.enabled, "false"));
        assertEquals(R.drawable.pui_button_outlined_disabled_background, source(outlined.getBackground()));
        // The disabled outlined button also switches its text to the alternate text colour.
        assertEquals(context.getColor(R.color.pui_text_alternate), outlined.getCurrentTextColor());

        // Clearing the flag restores the normal background. Setting it again through the setter
        // gives pui_button_disabled_clickable_background, which differs from the one the attribute
        // gave at construction.
        flagged.setIsDisableButClickable(false);
        assertFalse(flagged.disableButClickable);
        assertEquals(R.drawable.pui_button_primary_background, source(flagged.getBackground()));
        flagged.setIsDisableButClickable(true);
        assertEquals(R.drawable.pui_button_disabled_clickable_background, source(flagged.getBackground()));
    }

    @Test
    public void textButtonDimsWhilePressed() {
        PUIButtonPrimary button = new PUIButtonPrimary(context, attrs());
        // Laying the view out at 100 by 40 gives it bounds, so the touch at (5, 5) lands inside
        // it. ACTION_DOWN comes at time 0 and ACTION_UP at time 10.
        button.layout(0, 0, 100, 40);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // While pressed the button is drawn at half alpha, and release restores it to 1.
        assertEquals(0.5f, button.getAlpha(), 0f);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1f, button.getAlpha(), 0f);
    }

    @Test
    public void toggleShowsTheIconOfItsStateAndSwitchesWhenReleased() {
        PUIButtonToggle toggle = new PUIButtonToggle(context, attrs(R.attr.toggleCheckedIcon, "@drawable/ic_success",
                R.attr.toggleUncheckedIcon, "@drawable/ic_alert"));
        // A new toggle is unchecked, so it shows the unchecked icon from the layout, ic_alert.
        assertEquals(R.drawable.ic_alert, source(toggle.getDrawable()));
        toggle.setChecked(true);
        assertEquals(R.drawable.ic_success, source(toggle.getDrawable()));

        toggle.layout(0, 0, 40, 40);
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A full press and release switches the checked toggle back to unchecked, showing ic_alert
        // again.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.drawable.ic_alert, source(toggle.getDrawable()));
    }

    @Test
    public void pui2ButtonsTakeTheirStyleContrastTheirTextAndLookDisabledWhenSo() {
        // The pui2 PrimaryButton is written out in full because the pui.cta class of the same name
        // is imported. It gives the same black text on yellow.
        io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary light =
                new io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary(context,
                        attrs(R.attr.buttonPrimaryColor, "#FFFFEB3B"));
        assertEquals(Color.BLACK, light.getCurrentTextColor());

        PUIButtonSecondary secondary = new PUIButtonSecondary(context, attrs());
        assertEquals(R.drawable.pui_button_secondary_background, source(secondary.getBackground()));
        assertEquals(Color.WHITE, secondary.getCurrentTextColor());
        // A secondary button carrying the flag takes the primary disabled background rather than
        // one of its own.
        assertEquals(R.drawable.pui_button_primary_disabled_background,
                source(new PUIButtonSecondary(context, attrs(R.attr.disableButClickable, "true")).getBackground()));

        PUIButtonSecondaryOutlined outlined = new PUIButtonSecondaryOutlined(context, attrs(android.R.attr.enabled, "false"));
        assertEquals(R.drawable.pui_button_outlined_disabled_background, source(outlined.getBackground()));
        assertEquals(context.getColor(R.color.pui_text_alternate), outlined.getCurrentTextColor());

        PUIButtonTextIcon textIcon = new PUIButtonTextIcon(context, attrs());
        Drawable icon = context.getDrawable(R.drawable.ic_arrow);
        textIcon.setStartIcon(icon);
        assertEquals(icon, textIcon.getCompoundDrawables()[0]);
        // Passing null keeps the start icon already set instead of clearing it.
        textIcon.setStartIcon(null);
        assertEquals(icon, textIcon.getCompoundDrawables()[0]);

        // The round button's default text colour is white.
        assertEquals(Color.WHITE, new PUITextviewRoundButton(context, attrs()).getCurrentTextColor());
    }

    @Test
    public void iconButtonsTintTheirIconAndLookDisabledWhenFlaggedSo() {
        // An opacity of 0.5 gives an icon alpha of (int) (0.5 × 255) = 127, since 127.5 is
        // truncated.
        PUIButtonIconOutlined outlined = new PUIButtonIconOutlined(context, attrs(R.attr.iconButtonOpacity, "0.5"));
        assertEquals(R.drawable.ic_information, source(outlined.getDrawable()));
        assertEquals(127, outlined.getDrawable().getAlpha());
        assertEquals(context.getColor(R.color.pui_popup_title), tint(outlined.getDrawable()));
        assertEquals(R.drawable.pui_button_outlined_background, source(outlined.getBackground()));

        PUIButtonIconOutlined disabled = new PUIButtonIconOutlined(context, attrs(R.attr.iconButtonEnabled, "false"));
        // iconButtonEnabled set to false lands in the public enabled field, swaps the background
        // and tints the icon with the disabled colour.
        assertFalse(disabled.enabled);
        assertEquals(R.drawable.pui_button_icon_outlined_disabled_background, source(disabled.getBackground()));
        assertEquals(context.getColor(R.color.pui_icon_disabled), tint(disabled.getDrawable()));
        // The on-map icon button has a disabled background of its own.
        assertEquals(R.drawable.pui_button_icon_on_map_disabled_background,
                source(new PUIButtonIconOnMap(context, attrs(R.attr.iconButtonEnabled, "false")).getBackground()));

        // The primary icon is recoloured to contrast with the primary colour, enabled or not.
        PUIButtonIconPrimary primary = new PUIButtonIconPrimary(context, attrs(R.attr.iconButtonEnabled, "false"));
        assertEquals(R.drawable.pui_button_icon_primary_disabled_background, source(primary.getBackground()));
        // Even when disabled, the primary icon is tinted white against the primary colour.
        assertEquals(Color.WHITE, tint(primary.getDrawable()));
        // setIconTint takes a colour resource id, and the drawable ends up with its resolved
        // colour.
        primary.setIconTint(R.color.pui_popup_title);
        assertEquals(context.getColor(R.color.pui_popup_title), tint(primary.getDrawable()));
        // setBackgroundAlpha 0.5 gives 127 on the background drawable, with the same truncation as
        // the icon opacity.
        primary.setBackgroundAlpha(0.5f);
        assertEquals(127, primary.getBackground().getAlpha());

        // Icon buttons share the text buttons' press feedback: half alpha while pressed, full
        // alpha after release.
        primary.layout(0, 0, 40, 40);
        primary.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(0.5f, primary.getAlpha(), 0f);
        primary.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1f, primary.getAlpha(), 0f);
    }
}
