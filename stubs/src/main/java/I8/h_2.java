// Stand-in for libphonenumber's PhoneMetadata (minified name): one region's metadata, read from and
// written to an object stream.
package I8;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class h_2 implements Externalizable {
    public String id = "";
    public int countryCode;
    public String internationalPrefix = "";

    public h_2() {
    }

    /**
     * Only these three fields go through the stream. libphonenumber's PhoneMetadata streams every
     * field, with the optional ones behind presence flags.
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException {
        id = in.readUTF();
        countryCode = in.readInt();
        internationalPrefix = in.readUTF();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeUTF(id);
        out.writeInt(countryCode);
        out.writeUTF(internationalPrefix);
    }
}
