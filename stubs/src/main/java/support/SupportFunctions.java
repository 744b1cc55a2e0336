// Stand-in for two library helpers under one name: Compose's Stack.peek (the last element of the
// list used as a stack) and the API code of Stripe's CardFunding, unboxed to an int (1 credit,
// 2 debit, 3 prepaid, 4 unknown).
package support;

import java.util.List;

public final class SupportFunctions {
    private static final String[] FUNDING_CODES = {"credit", "debit", "prepaid", "unknown"};

    private SupportFunctions() {
    }

    public static Object peek(int kind, List stack) {
        return stack.get(stack.size() - 1);
    }

    public static String fundingCode(int funding) {
        return FUNDING_CODES[funding - 1];
    }
}
