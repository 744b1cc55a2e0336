// Stand-in for the when-mapping Kotlin made for TextFieldSelectionManager's switch on the handle
// (minified K.z): Cursor 1, SelectionStart 2, SelectionEnd 3, by the handle's ordinal.
package K;

import J.F_2;

public final class z_2 {
    public static final int[] $SwitchMap$J$F_2 = new int[F_2.values().length];

    static {
        $SwitchMap$J$F_2[F_2.Cursor.ordinal()] = 1;
        $SwitchMap$J$F_2[F_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$J$F_2[F_2.SelectionEnd.ordinal()] = 3;
    }

    private z_2() {
    }
}
