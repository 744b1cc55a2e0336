/*
 * Robolectric tests for two tooltip views that share child ids for the message, the icon and the
 * content container. The information tooltip has one fixed look, while the status tooltip changes
 * its icon, tint and text colour with an InfoStatus. A third test covers findCachedView and its
 * viewCache map, which keeps a view it has found even after that view leaves the hierarchy but
 * stores nothing for an id it fails to find.
 */
package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.tint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.information.PUIToolTipInformation;
import io.ralbetia.ralbetia_android_design_system_module.pui.tooltip.neutral.PUIToolTipInfoStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import status.InfoStatus;

@RunWith(RobolectricTestRunner.class)
public class TooltipViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void informationTooltipShowsItsMessageInTheInformationLook() {
        PUIToolTipInformation tooltip = new PUIToolTipInformation(context, attrs());
        tooltip.setMessage("Book before 6 pm");

        TextView message = tooltip.findViewById(R.id.tooltip_message);
        ImageView icon = tooltip.findViewById(R.id.tooltip_icon);
        // One colour resource drives both the message text and the icon tint, so both assertions
        // below compare against the same value.
        int colour = context.getColor(R.color.pui_tooltip_information);
        assertEquals("Book before 6 pm", message.getText().toString());
        assertEquals(colour, message.getCurrentTextColor());
        assertEquals(R.drawable.ic_tooltip_information, source(icon.getDrawable()));
        assertEquals(colour, tint(icon.getDrawable()));
        assertEquals(R.drawable.pui_tooltip_information_background,
                source(tooltip.findViewById(R.id.tooltip_content).getBackground()));
    }

    @Test
    public void statusTooltipGivesEachStatusItsIconAndColour() {
        PUIToolTipInfoStatus tooltip = new PUIToolTipInfoStatus(context, attrs());
        TextView message = tooltip.findViewById(R.id.tooltip_message);
        ImageView icon = tooltip.findViewById(R.id.tooltip_icon);
        // Ten pixels above and below the content, whatever the density.
        assertEquals(10, tooltip.findViewById(R.id.tooltip_content).getPaddingTop());
        assertEquals(10, tooltip.findViewById(R.id.tooltip_content).getPaddingBottom());

        // Each row pairs a status with its expected icon and colour resources. The loop applies
        // all the statuses in turn to one view, so each setStatus must replace the icon, tint and
        // colour left by the one before.
        Object[][] cases = {
                {InfoStatus.SUCCESS, R.drawable.ic_success, R.color.pui_tooltip_success},
                {InfoStatus.FAILURE, R.drawable.ic_alert, R.color.pui_tooltip_failure},
                {InfoStatus.NEUTRAL, R.drawable.ic_information, R.color.pui_tooltip_neutral},
        };
        for (Object[] c : cases) {
            tooltip.setStatus((InfoStatus) c[0]);
            int colour = context.getColor((Integer) c[2]);
            // The status name is the assertion message, so a failure names the case that broke;
            // the double cast unboxes the resource id to an int.
            assertEquals(c[0].toString(), (int) (Integer) c[1], source(icon.getDrawable()));
            assertEquals(c[0].toString(), colour, tint(icon.getDrawable()));
            assertEquals(c[0].toString(), colour, message.getCurrentTextColor());
        }
    }

    @Test
    public void lookupsKeepFoundViewsAndRetryMissingOnes() {
        PUIToolTipInformation tooltip = new PUIToolTipInformation(context, attrs());
        TextView message = (TextView) tooltip.findCachedView(R.id.tooltip_message);
        // After all children are removed, a plain findViewById would fail, so getting the same
        // message view back shows it came from viewCache.
        tooltip.removeAllViews();
        assertSame(message, tooltip.findCachedView(R.id.tooltip_message));
        // An id the tooltip never had gives null and leaves no entry, so a later lookup searches
        // again instead of caching the miss.
        assertNull(tooltip.findCachedView(R.id.node_name_text));
        assertFalse(tooltip.viewCache.containsKey(R.id.node_name_text));
    }
}
