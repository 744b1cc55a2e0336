/*
 * Shares one static array of eleven consecutive integer ids.
 */
package calendar.view;

public abstract class CalendarAttrs {
    public static final int[] attrIds = {2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502,
            2130903503, 2130903504, 2130903505, 2130903506};
}
