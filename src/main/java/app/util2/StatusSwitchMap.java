/*
 * Builds a table once, at class load, that maps common.Status ordinals to case numbers from 1 to
 * 11 for use when switching over Status values.
 */
package app.util2;

import common.Status;

// Maps Status ordinals to switch case indices
public abstract class StatusSwitchMap {

    public static final int[] $SwitchMap$common$Status;

    static {
        // The length follows Status.values(), and unassigned ordinals such as 0 and 10 to 18 stay
        // 0. Ordinal 4 gives case 3 and ordinal 3 gives case 4, while 19 gives 10 and 28 gives 11,
        // so Status needs at least 29 constants for these writes to stay in bounds.
        int[] mapping = new int[Status.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[19] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[28] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$common$Status = mapping;
    }

}
