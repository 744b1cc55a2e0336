/*
 * Builds the DER by hand: oidBody writes an object identifier's content bytes, derElement wraps
 * content in a tag and definite length, and encodeX509 nests them as SEQUENCE { SEQUENCE { OID },
 * BIT STRING } with no algorithm parameters.
 */
package app.billing;

import crypto.params.PublicKeyInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Encodes a qTESLA public key as an X.509 SubjectPublicKeyInfo (DER): the parameter set's object
 * identifier, then the key's bytes as a bit string.
 */
public final class PublicKeyUtils {
    private PublicKeyUtils() {
    }

    public static X509EncodedKeySpec encodeX509(PublicKeyInfo keyInfo) throws IOException {
        String oid;
        switch (keyInfo.algorithmId) {
            case 5:
                oid = "1.3.6.1.4.1.22554.2.4.11";
                break;
            case 6:
                oid = "1.3.6.1.4.1.22554.2.4.12";
                break;
            // Only algorithm ids 5 and 6 are accepted.
            default:
                throw new IOException("unknown security category: " + keyInfo.algorithmId);
        }
        byte[] algorithm = derElement(0x30, derElement(0x06, oidBody(oid)));
        byte[] key = keyInfo.encodedKey;
        // The extra leading byte stays 0, the bit string's count of unused bits, since the key
        // fills whole bytes.
        byte[] bitString = new byte[key.length + 1];
        System.arraycopy(key, 0, bitString, 1, key.length);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(algorithm);
        body.write(derElement(0x03, bitString));
        return new X509EncodedKeySpec(derElement(0x30, body.toByteArray()));
    }

    private static byte[] oidBody(String oid) {
        String[] parts = oid.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first two arcs share one byte as 40 × first + second, so 1.3 gives 43.
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int index = 2; index < parts.length; index++) {
            long value = Long.parseLong(parts[index]);
            // The index of the highest set bit; value | 1 makes 0 come out as shift 0, still
            // written as one byte.
            int shift = 63 - Long.numberOfLeadingZeros(value | 1);
            // Base-128, most significant group first, with 0x80 on every byte but the last: 300
            // gives 0x82 0x2C.
            for (int group = shift / 7; group > 0; group--) {
                out.write((int) ((value >>> (group * 7)) & 0x7f) | 0x80);
            }
            out.write((int) (value & 0x7f));
        }
        return out.toByteArray();
    }

    private static byte[] derElement(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        // Short form: a length up to 127 is one byte.
        if (length < 0x80) {
            out.write(length);
        } else {
            // Long form: length 300 needs 2 bytes, giving 0x82 0x01 0x2C.
            int bytes = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int index = bytes - 1; index >= 0; index--) {
                // write(int) keeps only the low 8 bits, so each shift yields one byte.
                out.write(length >>> (index * 8));
            }
        }
        out.write(content, 0, length);
        return out.toByteArray();
    }
}
