/*
 * Robolectric tests that build two design-system views on the application context with empty
 * attributes from DesignSystemViews.attrs and inspect them through their child views by id. The
 * node-name view keeps its time label hidden until a time is set, then shows it even when the time
 * is null. The edit text's onKeyPreIme returns true for ordinary keys and false for back.
 */
package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIEditTextWithBackEvent;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUIViewNodeName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NodeNameAndFieldsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nodeNameShowsTheStopItsImageAndItsTimeOnceKnown() {
        PUIViewNodeName node = new PUIViewNodeName(context, attrs());
        TextView time = node.findViewById(R.id.node_name_time);
        // Before setNodeTime is ever called the label is GONE, so a row without a time takes no
        // space for it.
        assertEquals(View.GONE, time.getVisibility());

        node.setNodeName("Gare du Nord");
        node.setTextSize(18f);
        node.setImage(context.getDrawable(R.drawable.ic_success));
        node.setNodeTime("08:15");

        TextView name = node.findViewById(R.id.node_name_text);
        assertEquals("Gare du Nord", name.getText().toString());
        assertEquals(18f, name.getTextSize(), 0f);
        // source(...) is compared with a drawable resource id, so the check is by resource and not
        // by drawable instance.
        assertEquals(R.drawable.ic_success, source(((ImageView) node.findViewById(R.id.node_name_image)).getDrawable()));
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("08:15", time.getText().toString());

        // A null time still shows the label, now empty.
        node.setNodeTime(null);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("", time.getText().toString());
    }

    @Test
    public void backEventFieldHandsKeysBeforeTheImeToItsOwnDispatch() {
        PUIEditTextWithBackEvent field = new PUIEditTextWithBackEvent(context, attrs());
        // A key-down for A passes through onKeyPreIme, which returns true after the character has
        // already been typed, so ordinary keys are handled and consumed before the input method
        // sees them.
        assertTrue(field.onKeyPreIme(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals("a", field.getText().toString());
        // The field itself does nothing with the back key, so the event goes on.
        assertFalse(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
    }
}
