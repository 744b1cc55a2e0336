/*
 * Rebuilds a UserProfile from a Parcel by reading, in a fixed sequence, the JSON text, version,
 * login type, privacy toggle, id type, error map, timezone id and two message strings. A Parcel
 * carries no field names, so this sequence must match what the writing side produced exactly. A
 * nullable value that comes back null leaves the profile's default in place. Checked exceptions,
 * such as a JSONException from malformed JSON text, leave through rethrow unchanged instead of
 * being wrapped.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.TypeChecks;

import java.util.TimeZone;

import lookup.EnumLookup;

import org.json.JSONObject;

public final class ProfileCreator implements Parcelable.Creator<UserProfile> {
    @Override
    public UserProfile createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");

            UserProfile user = new UserProfile();
            String json = parcel.readString();

            if (json != null) {
                user.setJson(new JSONObject(json));
            }

            user.setVersion(parcel.readInt());
            String loginType = parcel.readString();

            if (loginType != null) {
                // The enum is resolved by the value string the parcel side wrote for it.
                user.setLoginType((LoginType) EnumLookup.findByValue(LoginType.values(), loginType));
            }

            // The Toggle class loader lets the Parcel find the Toggle creator; a null result keeps
            // the profile's own value.
            Toggle privacy = parcel.readParcelable(Toggle.class.getClassLoader());

            if (privacy != null) {
                user.setPrivateLastName(privacy);
            }

            String idType = parcel.readString();

            if (idType != null) {
                user.setUserIdType((UserIdType) EnumLookup.findByValue(UserIdType.values(), idType));
            }

            // The error count comes first, then that many key and message pairs.
            {
                // A count of zero or less skips the loop. A null key skips the read of its value,
                // and a null value drops the pair.
                int errorNum = parcel.readInt();

                for (int i = 0; i < errorNum; ++i) {
                    String key = parcel.readString();

                    if (key != null) {
                        String value = parcel.readString();

                        if (value != null) {
                            user.getErrors().put(key, value);
                        }
                    }
                }
            }

            // A null timezone id keeps the default time zone.
            String timezoneId = parcel.readString();
            if (timezoneId != null) {
                TypeChecks.checkNotNull(timezoneId);
                user.setTimezoneId(timezoneId);
                // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown
                // id still yields a zone instead of failing.
                TimeZone timezone = TimeZone.getTimeZone(timezoneId);
                TypeChecks.checkNotNullExpressionValue(timezone, "getTimeZone(...)");
                user.setTimeZone(timezone);
            }
            // These two strings are stored as read, null included, unlike the fields above.
            user.setTermsAcceptanceMessage(parcel.readString());
            user.setOptInMarketMessage(parcel.readString());

            return user;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public UserProfile[] newArray(int context) {
        return new UserProfile[context];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable pass as unchecked; the RuntimeException
        // return type is never produced and only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
