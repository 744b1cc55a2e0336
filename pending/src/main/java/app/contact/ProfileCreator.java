package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import checks.TypeChecks;

import java.util.TimeZone;

import lookup.EnumLookup;

import org.json.JSONObject;

/**
 * Rebuilds a UserProfile from a Parcel; reads must follow the writer's field order exactly or
 * every later value shifts.
 */
public final class ProfileCreator implements Parcelable.Creator<UserProfile> {
    @Override
    public UserProfile createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");

            UserProfile user = new UserProfile();
            String json = parcel.readString();

            // A null string leaves the profile's default JSON in place instead of failing.
            if (json != null) {
                user.json = new JSONObject(json);
            }

            user.version = parcel.readInt();
            String loginType = parcel.readString();

            if (loginType != null) {
                // The enum is resolved by name, so a name written by the parcel side must match a
                // LoginType constant.
                user.loginType = (LoginType) EnumLookup.findByName(LoginType.values(), loginType);
            }

            BookingSimpleViewHolder privacy = parcel.readParcelable(BookingSimpleViewHolder.class.getClassLoader());

            if (privacy != null) {
                user.privateLastName = privacy;
            }

            String idType = parcel.readString();

            if (idType != null) {
                user.userIdType = (UserIdType) EnumLookup.findByName(UserIdType.values(), idType);
            }

            // The error count is read only when the errors map already has entries; otherwise no
            // count is consumed from the parcel.
            if (!user.errors.isEmpty()) {
                int errorNum = parcel.readInt();

                for (int i = 0; i < errorNum; ++i) {
                    String key = parcel.readString();

                    if (key != null) {
                        String value = parcel.readString();

                        if (value != null) {
                            user.errors.put(key, value);
                        }
                    }
                }
            }

            // A non-null marker string means a timezone id follows; the marker itself is
            // discarded.
            if (parcel.readString() != null) {
                String timezoneId = parcel.readString();
                TypeChecks.checkNotNull(timezoneId);
                user.timezoneId = timezoneId;
                TimeZone timezone = TimeZone.getTimeZone(timezoneId);
                TypeChecks.checkNotNullExpressionValue(timezone, "getTimeZone(...)");
                user.timezone = timezone;
            }

            return user;
        } catch (Throwable throwable) {
            // Any failure, including checked JSON exceptions, propagates unchanged rather than
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public UserProfile[] newArray(int context) {
        return new UserProfile[context];
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
