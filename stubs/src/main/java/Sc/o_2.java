// Stand-in for BouncyCastle's ASN1ObjectIdentifier (minified name): an OID in dotted form.
package Sc;

public class o_2 extends l_2 {
    public final String id;

    public o_2(String id) {
        this.id = id;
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
