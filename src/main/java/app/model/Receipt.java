/*
 * A receipt model holding an id, JSON extras, a list of payment methods, an amount and a string
 * tag map. getCardSplit and getSepaSplit each filter the payments by type and put default entries
 * ahead of non-default ones. writeToParcel writes extras as JSON text, the id, the typed payments
 * list, the amount and a count-prefixed tag run, and ReceiptCreator reads them back in that same
 * order.
 */
package app.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.core.JsonModel;
import collections.ListOps;
import runtime.TypeChecks;

public final class Receipt implements JsonModel {
    public final HashMap tags;
    public int id;
    public JSONObject extras;
    public List payments;
    public double amount;
    public static final ReceiptCreator CREATOR = new ReceiptCreator();

    // Card payment methods, default ones first.
    public final ArrayList getCardSplit() {
        // Two passes over payments keep the original order within each group; e.g. [A non-default,
        // B default, C default] gives [B, C, A].
        ArrayList list = new ArrayList();
        for (Object item : this.payments) {
            // Every element is cast to CardSource, so any other element type in payments throws
            // ClassCastException.
            CardSource method = (CardSource) item;
            if (method.type == PaymentMethodType.CARD && method.isDefault) {
                list.add(item);
            }
        }
        ArrayList list1 = new ArrayList();
        for (Object item : this.payments) {
            CardSource method = (CardSource) item;
            if (method.type == PaymentMethodType.CARD && !method.isDefault) {
                list1.add(item);
            }
        }
        return ListOps.plus(list, list1);
    }

    // SEPA payment methods, default ones first.
    public final ArrayList getSepaSplit() {
        // The same two-pass split as getCardSplit but filtered to SEPA; methods of any other type
        // appear in neither list.
        ArrayList list = new ArrayList();
        for (Object item : this.payments) {
            CardSource method = (CardSource) item;
            if (method.type == PaymentMethodType.SEPA && method.isDefault) {
                list.add(item);
            }
        }
        ArrayList list1 = new ArrayList();
        for (Object item : this.payments) {
            CardSource method = (CardSource) item;
            if (method.type == PaymentMethodType.SEPA && !method.isDefault) {
                list1.add(item);
            }
        }
        return ListOps.plus(list, list1);
    }

    @Override
    public final JSONObject getExtras() {
        return this.extras;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final HashMap getTags() {
        return this.tags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypeChecks.checkNotNull(parcel, "parcel");
        // extras goes out as its JSON text and is parsed again by the creator, so only
        // JSON-representable content survives.
        parcel.writeString(extras.toString());
        parcel.writeInt(id);
        // writeTypedList writes each element through its own writeToParcel, which the creator's
        // createTypedArray with CardSource.CREATOR reads back.
        parcel.writeTypedList(payments);
        parcel.writeDouble(amount);
        // The size is written before the pairs so the reader knows how many to read; keys and
        // values are cast to String, so any other entry type throws ClassCastException.
        parcel.writeInt(tags.size());
        for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            parcel.writeString(key);
            parcel.writeString(value);
        }
    }

    public Receipt() {
        super();
        tags = new HashMap();
        // Defaults before any parcel data is applied: -1 for id and amount, and empty extras,
        // payments and tags.
        id = -1;
        extras = new JSONObject();
        payments = new ArrayList();
        amount = -1.0;
    }
}
