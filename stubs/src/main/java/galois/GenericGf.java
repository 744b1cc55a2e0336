// Stand-in for ZXing's GenericGF: a Galois field of size elements made from a primitive
// polynomial, with its log table, product and zero polynomial.
package galois;

import io.sentry.internal.syvotro.c_2;

public final class GenericGf {
    private final int[] expTable;
    public final int[] logTable;
    public final c_2 zero;

    public GenericGf(int primitive, int size) {
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new c_2(this, new int[] {0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (expTable.length - 1)];
    }
}
