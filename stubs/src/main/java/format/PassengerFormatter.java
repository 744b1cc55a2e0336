// Stand-in for Nimbus JOSE's IntegerUtils.toBytes: an int as four bytes, most significant first.
package format;

public final class PassengerFormatter {
    private PassengerFormatter() {
    }

    public static byte[] toBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
