/*
 * Builds, once when the class loads, an array indexed by I0_2 ordinal that holds case numbers 1 to
 * 11 for the listed types.
 */
package u7;

import t7.I0_2;

/**
 * The case numbers that the payment method parser switches on, by payment method type; a type not
 * listed has 0.
 */
public final class c_2 {
    public static final int[] $SwitchMap$t7$I0_2;

    static {
        // Sized to all constants, so every ordinal is a valid index, and Java fills new int arrays
        // with 0, so an unlisted type reads 0.
        int[] map = new int[I0_2.values().length];
        map[I0_2.Card.ordinal()] = 1;
        map[I0_2.CardPresent.ordinal()] = 2;
        map[I0_2.Ideal.ordinal()] = 3;
        map[I0_2.Fpx.ordinal()] = 4;
        map[I0_2.SepaDebit.ordinal()] = 5;
        map[I0_2.AuBecsDebit.ordinal()] = 6;
        map[I0_2.BacsDebit.ordinal()] = 7;
        map[I0_2.Sofort.ordinal()] = 8;
        map[I0_2.Upi.ordinal()] = 9;
        map[I0_2.Netbanking.ordinal()] = 10;
        map[I0_2.USBankAccount.ordinal()] = 11;
        $SwitchMap$t7$I0_2 = map;
    }

    private c_2() {
    }
}
