package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui.cta.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void primaryButtonTextContrastsWithItsColour() {
        PUIButtonPrimary dark = new PUIButtonPrimary(context, attrs(R.attr.buttonPrimaryColor, "#FF1B3A6B"));
        assertEquals(Color.WHITE, dark.getCurrentTextColor());
        PUIButtonPrimary light = new PUIButtonPrimary(context, attrs(R.attr.buttonPrimaryColor, "#FFFFEB3B"));
        assertEquals(Color.BLACK, light.getCurrentTextColor());
        // Without the attribute, the button's own primary colour is used.
        assertEquals(Color.WHITE, new PUIButtonPrimary(context, attrs()).getCurrentTextColor());
    }

    @Test
    public void buttonsLookDisabledWhenDisabledOrFlaggedSoButTheFlagKeepsThemClickable() {
        PUIButtonPrimary disabled = new PUIButtonPrimary(context, attrs(android.R.attr.enabled, "false"));
        assertEquals(R.drawable.pui_button_primary_disabled_background, source(disabled.getBackground()));
        PUIButtonPrimary flagged = new PUIButtonPrimary(context, attrs(R.attr.disableButClickable, "true"));
        assertTrue(flagged.disableButClickable);
        assertEquals(R.drawable.pui_button_primary_disabled_background, source(flagged.getBackground()));
        assertEquals(R.drawable.pui_button_primary_background, source(new PUIButtonPrimary(context, attrs()).getBackground()));

        PUIButtonPrimaryOutlined outlined = new PUIButtonPrimaryOutlined(context, attrs(android.R.attr.enabled, "false"));
        assertEquals(R.drawable.pui_button_outlined_disabled_background, source(outlined.getBackground()));
        assertEquals(context.getColor(R.color.pui_text_alternate), outlined.getCurrentTextColor());

        flagged.setIsDisableButClickable(false);
        assertFalse(flagged.disableButClickable);
        assertEquals(R.drawable.pui_button_primary_background, source(flagged.getBackground()));
        flagged.setIsDisableButClickable(true);
        assertEquals(R.drawable.pui_button_disabled_clickable_background, source(flagged.getBackground()));
    }

    @Test
    public void textButtonDimsWhilePressed() {
        PUIButtonPrimary button = new PUIButtonPrimary(context, attrs());
        button.layout(0, 0, 100, 40);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(0.5f, button.getAlpha(), 0f);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1f, button.getAlpha(), 0f);
    }

    @Test
    public void toggleShowsTheIconOfItsStateAndSwitchesWhenReleased() {
        PUIButtonToggle toggle = new PUIButtonToggle(context, attrs(R.attr.toggleCheckedIcon, "@drawable/ic_success",
                R.attr.toggleUncheckedIcon, "@drawable/ic_alert"));
        assertEquals(R.drawable.ic_alert, source(toggle.getDrawable()));
        toggle.setChecked(true);
        assertEquals(R.drawable.ic_success, source(toggle.getDrawable()));

        toggle.layout(0, 0, 40, 40);
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.drawable.ic_alert, source(toggle.getDrawable()));
    }
}
