package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonToggle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    private final Context context = RuntimeEnvironment.getApplication();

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
