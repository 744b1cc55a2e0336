/*
 * Holds two optional strings and two lists of integer ids, and converts them to and from a fixed
 * binary layout through Java's Externalizable protocol. readExternal must consume fields in
 * exactly the order writeExternal emits them, so any field change has to be made in both methods
 * together.
 */
package app.selection;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

/**
 * Externalizable needs a public no-argument constructor; the implicit one is used, leaving both
 * texts empty and both lists empty.
 */
public final class SelectionState implements Externalizable {
    public boolean hasOtherText;
    public boolean hasText;
    public final ArrayList ids = new ArrayList();
    public String otherText = "";
    public final ArrayList otherIds = new ArrayList();
    public String text = "";

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput in) throws IOException {
        if (in.readBoolean()) {
            String utf = in.readUTF();
            this.hasText = true;
            this.text = utf;
        }
        // Each list travels as a count followed by that many ints, so ids [4, 9] become 2, 4, 9.
        // Values are appended, so reading into an instance whose lists already hold entries keeps
        // the old ones.
        int idCount = in.readInt();
        for (int i = 0; i < idCount; i++) {
            this.ids.add(Integer.valueOf(in.readInt()));
        }
        int otherIdCount = in.readInt();
        for (int i2 = 0; i2 < otherIdCount; i2++) {
            this.otherIds.add(Integer.valueOf(in.readInt()));
        }
        if (in.readBoolean()) {
            String utf2 = in.readUTF();
            this.hasOtherText = true;
            this.otherText = utf2;
        }
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput out) throws IOException {
        // A flag comes before each text so that an absent text costs one byte; writeUTF throws
        // UTFDataFormatException when the encoded text exceeds 65535 bytes.
        out.writeBoolean(this.hasText);
        if (this.hasText) {
            out.writeUTF(this.text);
        }
        ArrayList arrayList = this.ids;
        int size = arrayList.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            // The raw lists accept any object, so a null element or a non-Integer element fails
            // here during unboxing or the cast.
            out.writeInt((Integer) arrayList.get(i));
        }
        ArrayList arrayList2 = this.otherIds;
        int size2 = arrayList2.size();
        out.writeInt(size2);
        for (int i2 = 0; i2 < size2; i2++) {
            out.writeInt((Integer) arrayList2.get(i2));
        }
        out.writeBoolean(this.hasOtherText);
        if (this.hasOtherText) {
            out.writeUTF(this.otherText);
        }
    }
}
