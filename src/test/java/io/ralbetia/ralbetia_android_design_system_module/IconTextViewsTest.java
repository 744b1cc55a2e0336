/*
 * Checks the design-system text views that show compound drawables: the tag, ride-params,
 * search-type and arrow-button views. Each is built with attrs(), and start and end read compound
 * drawable slots 0 and 2. The tests compare each icon's source resource, tint, bounds and the
 * view's drawable padding against resources, with dimensions turned into pixels by px.
 * Table-driven tests loop over attribute values and pass the value as the assertion message so a
 * failure names its case.
 */
package io.ralbetia.ralbetia_android_design_system_module;

import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.attrs;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.source;
import static io.ralbetia.ralbetia_android_design_system_module.DesignSystemViews.tint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.puibutton.PUIButtonArrow;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRideParams;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u9.TagType;

@RunWith(RobolectricTestRunner.class)
public class IconTextViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is the
     * start icon here.
     */
    private static Drawable start(TextView view) {
        return view.getCompoundDrawables()[0];
    }

    /**
     * Index 2 is the right-hand drawable.
     */
    private static Drawable end(TextView view) {
        return view.getCompoundDrawables()[2];
    }

    /**
     * getDimensionPixelOffset truncates to an int, the same kind of value
     * getCompoundDrawablePadding returns.
     */
    private int px(int dimen) {
        return context.getResources().getDimensionPixelOffset(dimen);
    }

    @Test
    public void tagShowsTheIconOfItsTypeInTheFallbackTint() {
        // Each row holds the tagType attribute value, the TagType it must yield and the icon
        // resource it must show.
        Object[][] cases = {
                {"standard", TagType.STANDARD, R.drawable.ic_tag_standard},
                {"access", TagType.ACCESS, R.drawable.ic_tag_access},
                {"special", TagType.SPECIAL, R.drawable.ic_tag_special},
                {"luggage", TagType.LUGGAGE, R.drawable.ic_tag_luggage},
        };
        for (Object[] c : cases) {
            PUITextviewTag tag = new PUITextviewTag(context, attrs(R.attr.tagType, (String) c[0]));
            assertEquals(c[1], tag.getType());
            // Casting through Integer to int selects the numeric assertEquals with a message, with
            // the attribute value naming the failing case.
            assertEquals((String) c[0], (int) (Integer) c[2], source(start(tag)));
            // assertSame shows getIcon returns the very drawable displayed, not a copy.
            assertSame(tag.getIcon(), start(tag));
            assertEquals(context.getColor(R.color.pui_tag_icon_tint), tint(tag.getIcon()));
            assertEquals(px(R.dimen.pui_tag_icon_padding), tag.getCompoundDrawablePadding());
        }
        for (String iconless : new String[] {"none", "text"}) {
            // The "none" and "text" types show no start icon.
            assertNull(iconless, start(new PUITextviewTag(context, attrs(R.attr.tagType, iconless))));
        }
    }

    @Test
    public void tagIconFromTheLayoutReplacesTheTypeIcon() {
        PUITextviewTag tag = new PUITextviewTag(context,
                attrs(R.attr.tagType, "access", R.attr.tagIcon, "@drawable/ic_alert"));
        assertEquals(R.drawable.ic_alert, source(start(tag)));
        assertEquals(context.getColor(R.color.pui_tag_icon_tint), tint(start(tag)));
    }

    @Test
    public void tagBuiltWithTheNoAttributesFlagKeepsItsDefaults() {
        // Built with 2 as the first argument, the tag ignores the attribute set: its type stays
        // NONE despite "access" and it has no icon.
        PUITextviewTag tag = new PUITextviewTag(2, context, attrs(R.attr.tagType, "access"));
        assertEquals(TagType.NONE, tag.getType());
        // getIconTint returns the colour resource id, not the resolved colour.
        assertEquals(R.color.pui_primary, tag.getIconTint());
        assertNull(start(tag));

        // An icon set later is tinted with the tint resource and shown at the start.
        tag.tintIcon(context.getDrawable(R.drawable.ic_success));
        // tintIcon resolves that resource, so the shown icon carries pui_primary's colour.
        assertEquals(context.getColor(R.color.pui_primary), tint(start(tag)));
    }

    @Test
    public void rideParamsShowTheIconOfTheirTypeAtTheStart() {
        // Each row holds a rideParamsType value and the icon it must show at the start.
        Object[][] cases = {
                {"date", R.drawable.ic_ride_params_date},
                {"passengers", R.drawable.ic_ride_params_passengers},
                {"requirements", R.drawable.ic_ride_params_requirements},
        };
        for (Object[] c : cases) {
            PUITextviewRideParams params = new PUITextviewRideParams(context, attrs(R.attr.rideParamsType, (String) c[0]));
            Drawable icon = start(params);
            assertEquals((String) c[0], (int) (Integer) c[1], source(icon));
            // The icon's bounds are as wide as its intrinsic width, so it is drawn at its natural
            // size.
            assertEquals(icon.getIntrinsicWidth(), icon.getBounds().width());
            assertEquals(context.getColor(R.color.pui_primary), tint(icon));
            assertEquals(px(R.dimen.pui_ride_params_icon_padding), params.getCompoundDrawablePadding());
        }
        // With a null attribute set, the ride params show no icon.
        assertNull(start(new PUITextviewRideParams(context, null)));
    }

    @Test
    public void searchTypeShowsItsIconsAtFixedSizes() {
        PUITextviewSearchType start = new PUITextviewSearchType(context,
                attrs(R.attr.searchTypeStartIcon, "@drawable/ic_alert"));
        assertEquals(R.drawable.ic_alert, source(start(start)));
        // The start icon is given 50 pixels across regardless of its source size.
        assertEquals(50, start(start).getBounds().width());
        assertEquals(px(R.dimen.pui_search_type_icon_padding), start.getCompoundDrawablePadding());

        // Both given: both are shown.
        PUITextviewSearchType both = new PUITextviewSearchType(context,
                attrs(R.attr.searchTypeStartIcon, "@drawable/ic_alert", R.attr.searchTypeEndIcon, "@drawable/ic_arrow"));
        assertEquals(R.drawable.ic_alert, source(start(both)));
        assertEquals(R.drawable.ic_arrow, source(end(both)));
        // The end icon is 35 pixels high, smaller than the start icon.
        assertEquals(35, end(both).getBounds().height());

        // -1 leaves the icons as they are; a drawable replaces them.
        both.setStartIcon(-1);
        assertEquals(R.drawable.ic_arrow, source(end(both)));
        both.setStartIcon(context.getDrawable(R.drawable.ic_success));
        // Passing a drawable replaces both icons: the end slot is cleared and the new start icon
        // gets the 50-pixel size.
        assertNull(end(both));
        assertEquals(50, start(both).getBounds().height());
    }

    @Test
    public void arrowButtonShowsATintedArrowOnlyWhenAsked() {
        PUIButtonArrow arrow = new PUIButtonArrow(context,
                attrs(R.attr.arrowVisible, "true", R.attr.arrowTint, "#FF00AA00"));
        assertEquals(R.drawable.ic_arrow, source(end(arrow)));
        // #FF00AA00 parses to the same int as the literal 0xFF00AA00, which is negative as a Java
        // int, so the two compare equal.
        assertEquals(0xFF00AA00, tint(end(arrow)));
        assertEquals(px(R.dimen.pui_arrow_padding), arrow.getCompoundDrawablePadding());

        PUIButtonArrow noTint = new PUIButtonArrow(context, attrs(R.attr.arrowVisible, "true"));
        // Without arrowTint, the arrow takes the primary colour.
        assertEquals(context.getColor(R.color.pui_primary), tint(end(noTint)));

        PUIButtonArrow plain = new PUIButtonArrow(context, attrs());
        // arrowVisible is needed to show the arrow, yet the view keeps the arrow padding even
        // without it.
        assertNull(end(plain));
        assertEquals(px(R.dimen.pui_arrow_padding), plain.getCompoundDrawablePadding());
    }
}
