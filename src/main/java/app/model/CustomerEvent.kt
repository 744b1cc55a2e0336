/*
 * CustomerEvent is a message event built from a JSON object, with a title, a message, button
 * labels, an optional link and an optional image. The JSON constructor fills each field in turn
 * over its default, keeps the source JSON and records a per-key parse error instead of failing.
 * writeToParcel and CREATOR.createFromParcel carry the whole object, errors included, through an
 * Android Parcel, so the two must write and read values in exactly the same sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

class CustomerEvent : JsonModel {

    /**
     * Stays -1 when the JSON has no usable id.
     */
    override var id: Int = -1;
    override var json: JSONObject = JSONObject();
    /**
     * Maps a JSON key to the text of the exception raised while reading it; keys read without
     * trouble never appear here.
     */
    override var errors: HashMap<String, String> = HashMap();

    var title: String = ""
    var message: String = ""
    var cancelButtonTitle: String = ""

    var urlButtonTitle: String? = null
    var urlButtonLink: String? = null

    var image: String? = null

    /** The names the home's popup reads them under: its closing button, its link and the link's button. */
    val buttonText: String get() = cancelButtonTitle
    val link: String? get() = urlButtonLink
    val linkText: String? get() = urlButtonTitle

    constructor() {}
    constructor(json: JSONObject) {
        try {
            this.json = json;

            //Generating the scalar one by one on top of defaults
            this.id = try {
                // isNull is true for both a missing key and a JSON null, so the field keeps its
                // default. A value of the wrong type throws, and the error is logged under its key
                // while the elvis restores the default. For {"id":"abc"}, getInt throws,
                // errors["id"] is set and id stays -1.
                if(!json.isNull("id")) json.getInt("id") else null;
            }
            catch(e: JSONException) {
                this.errors["id"] = e.toString();
                null;
            } ?: this.id;

            this.title = try {
                // Android's getString coerces non-string values, so {"title":5} gives "5" rather
                // than an error.
                if(!json.isNull("title")) json.getString("title") else null;
            }
            catch(e: JSONException) {
                this.errors["title"] = e.toString();
                null;
            } ?: this.title;

            this.message = try {
                if(!json.isNull("message")) json.getString("message") else null;
            }
            catch(e: JSONException) {
                this.errors["message"] = e.toString();
                null;
            } ?: this.message;

            this.cancelButtonTitle = try {
                if(!json.isNull("cancel_button_title")) json.getString("cancel_button_title") else null;
            }
            catch(e: JSONException) {
                this.errors["cancel_button_title"] = e.toString();
                null;
            } ?: this.cancelButtonTitle;

            // The nullable fields default to null, so a missing link or image simply stays null.
            this.urlButtonTitle = try {
                if(!json.isNull("url_button_title")) json.getString("url_button_title") else null;
            }
            catch(e: JSONException) {
                this.errors["url_button_title"] = e.toString();
                null;
            } ?: this.urlButtonTitle;

            this.urlButtonLink = try {
                if(!json.isNull("url_button_link")) json.getString("url_button_link") else null;
            }
            catch(e: JSONException) {
                this.errors["url_button_link"] = e.toString();
                null;
            } ?: this.urlButtonLink;

            this.image = try {
                if(!json.isNull("image")) json.getString("image") else null;
            }
            catch(e: JSONException) {
                this.errors["image"] = e.toString();
                null;
            } ?: this.image;
        }
        catch(e: JSONException) {
            e.printStackTrace();
        }
    }

    companion object {
        // parcelable
        @JvmField val CREATOR = object : Parcelable.Creator<CustomerEvent> {
            override fun createFromParcel(parcel: Parcel): CustomerEvent {
                //field order MUST be the same
                val event = CustomerEvent();
                // The JSON comes back from the string form that writeToParcel writes first.
                event.json = JSONObject(parcel.readString());
                event.id = parcel.readInt();
                // toString() turns a null read into the text "null" for the non-null fields, while
                // the nullable fields below keep a null as is.
                event.title = parcel.readString().toString();
                event.message = parcel.readString().toString();
                event.cancelButtonTitle = parcel.readString().toString();
                event.urlButtonTitle = parcel.readString();
                event.urlButtonLink = parcel.readString();
                event.image = parcel.readString();

                // Errors come as their count, then key and value pairs.
                for (i in 0 until parcel.readInt()) {
                    val key = parcel.readString();
                    val desc = parcel.readString();
                    event.errors[key.toString()] = desc.toString();
                }
                return event
            }

            // The array starts with every slot null, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<CustomerEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the flag mask is 0.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //field order MUST be the same
        parcel.writeString(this.json.toString());
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.cancelButtonTitle);
        parcel.writeString(this.urlButtonTitle);
        parcel.writeString(this.urlButtonLink);
        parcel.writeString(this.image);

        // The error count goes first, then each error as a key string then a value string, matching
        // the reads at the end of createFromParcel.
        parcel.writeInt(this.errors.size);
        // HashMap gives no fixed order, but that does not matter, since reading only puts each
        // pair back into the map.
        for(error in this.errors) {
            parcel.writeString(error.key);
            parcel.writeString(error.value);
        }
    }
}
