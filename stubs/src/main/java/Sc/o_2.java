// Stand-in for BouncyCastle's ASN1ObjectIdentifier (minified name): an OID in dotted form.
package Sc;

import java.io.ByteArrayOutputStream;

public class o_2 extends l_2 {
    public final String id;

    /**
     * Nothing checks the dotted form here, where BouncyCastle's constructor throws
     * IllegalArgumentException for a string that is not an OID.
     */
    public o_2(String id) {
        this.id = id;
    }

    @Override
    public byte[] getEncoded() {
        String[] parts = id.split("\\.");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int index = 2; index < parts.length; index++) {
            long value = Long.parseLong(parts[index]);
            for (int group = (63 - Long.numberOfLeadingZeros(value | 1)) / 7; group > 0; group--) {
                body.write((int) ((value >>> (group * 7)) & 0x7f) | 0x80);
            }
            body.write((int) (value & 0x7f));
        }
        return element(0x06, body.toByteArray());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
