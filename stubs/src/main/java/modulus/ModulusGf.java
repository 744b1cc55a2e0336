// Stand-in for ZXing's PDF417 ModulusGF: the integers modulo a prime (929 for PDF417) made from a
// generator, with their sum, product and zero polynomial.
package modulus;

import io.sentry.internal.syvotro.c_2;

public final class ModulusGf {
    private final int modulus;
    private final int[] expTable;
    private final int[] logTable;
    public final c_2 zero;

    public ModulusGf(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new c_2(this, new int[] {0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
