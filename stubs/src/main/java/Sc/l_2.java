// Stand-in for BouncyCastle's ASN1Primitive (minified name): an ASN.1 value; l() tells whether
// another one encodes the same value, getEncoded() gives its DER encoding.
package Sc;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public abstract class l_2 {
    public boolean l(l_2 other) {
        return equals(other);
    }

    /**
     * Declares no IOException, where BouncyCastle's ASN1Object.getEncoded does, so callers here
     * need no try for it.
     */
    public abstract byte[] getEncoded();

    /** The DER element of {@code tag} whose contents are the given parts, in order. */
    public static byte[] element(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.write(part, 0, part.length);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int index = bytes - 1; index >= 0; index--) {
                out.write(length >>> (index * 8));
            }
        }
        out.write(content.toByteArray(), 0, length);
        return out.toByteArray();
    }

    /** The DER INTEGER of {@code value}. */
    public static byte[] integer(long value) {
        return element(0x02, BigInteger.valueOf(value).toByteArray());
    }
}
