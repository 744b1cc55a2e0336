package backend;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of the backend stand-in (BackendServer), held in memory: the starting data file's
 * territory, product, stops, zones, customers and their rides, and everything the calls add or
 * change.
 */
public final class BackendStore {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    /** A notification's or announcement's time as the notification detail reads it (offset without a colon: +0100). */
    static final DateTimeFormatter NOTE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    final JSONObject data;
    final ZoneId zone;
    final List<JSONObject> customers = new ArrayList<>();
    final Map<Integer, JSONObject> bookings = new LinkedHashMap<>();
    /** Searches by id, each with its proposed rides under "proposed_datetimes". */
    final Map<Integer, JSONObject> searches = new HashMap<>();
    /** What the real backend sends by email or text message (reset tokens, phone codes): the last message to each recipient. */
    public final Map<String, String> outbox = new HashMap<>();
    /** Issued tokens: the customer each one signs in (0 for the app's client token), and its expiry in ms. */
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Long> expiries = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final Map<String, String> phoneCodes = new HashMap<>();
    private int nextId = 1000;

    BackendStore(JSONObject data) throws JSONException {
        this.data = data;
        this.zone = ZoneId.of(data.optString("timezone", "UTC"));
        JSONArray list = data.optJSONArray("customers");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject c = list.getJSONObject(i);
            for (String key : new String[]{"contacts", "passenger_profiles", "notifications", "notification_preferences", "payment_methods"}) {
                if (c.optJSONArray(key) == null) c.put(key, new JSONArray());
            }
            JSONArray notes = c.getJSONArray("notifications");
            for (int n = 0; n < notes.length(); n++) {
                JSONObject note = notes.getJSONObject(n);
                if (!note.has("id")) note.put("id", next());
                if (!note.has("created_at")) note.put("created_at", time(now()));
            }
            identify(c.getJSONArray("notification_preferences"));
            JSONArray methods = identify(c.getJSONArray("payment_methods"));
            for (int m = 0; m < methods.length(); m++) {
                methods.getJSONObject(m).put("default", m == 0).put("expired", false);
            }
            customers.add(c);
        }
        JSONArray nodes = data.optJSONArray("nodes");
        for (int i = 0; nodes != null && i < nodes.length(); i++) {
            // A stop's position carries the stop's id, by which a stop picked in a search is saved as a favourite.
            nodes.getJSONObject(i).getJSONObject("position").put("id", nodes.getJSONObject(i).getInt("id"));
        }
        JSONArray rides = data.optJSONArray("bookings");
        for (int i = 0; rides != null && i < rides.length(); i++) {
            bookings.put(rides.getJSONObject(i).getInt("id"), rides.getJSONObject(i));
        }
    }

    int next() {
        return nextId++;
    }

    private JSONArray identify(JSONArray items) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (!items.getJSONObject(i).has("id")) items.getJSONObject(i).put("id", next());
        }
        return items;
    }

    ZonedDateTime now() {
        return ZonedDateTime.now(zone).withNano(0);
    }

    String time(ZonedDateTime t) {
        return TIME.format(t.withZoneSameInstant(zone));
    }

    /** Reads the app's times: "2025-03-01T09:30" in the territory's zone, or with seconds and an offset. */
    ZonedDateTime parseTime(String text) {
        try {
            return OffsetDateTime.parse(text, TIME).atZoneSameInstant(zone);
        } catch (RuntimeException e) {
            try {
                return OffsetDateTime.parse(text).atZoneSameInstant(zone);
            } catch (RuntimeException e2) {
                return LocalDateTime.parse(text).atZone(zone);
            }
        }
    }

    String issueToken(int customerId, long seconds) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, customerId);
        expiries.put(token, System.currentTimeMillis() + seconds * 1000);
        return token;
    }

    /** The customer a live token signs in (0 for the client token), or null. */
    Integer tokenCustomer(String token) {
        Long expiry = token == null ? null : expiries.get(token);
        return expiry == null || expiry < System.currentTimeMillis() ? null : tokens.get(token);
    }

    JSONObject node(int id) {
        JSONArray nodes = data.optJSONArray("nodes");
        for (int i = 0; i < nodes.length(); i++) {
            if (nodes.optJSONObject(i).optInt("id") == id) return nodes.optJSONObject(i);
        }
        return null;
    }

    /** The stop nearest to a point, when it lies within maxMeters. */
    JSONObject nearestNode(double lat, double lng, double maxMeters) {
        JSONArray nodes = data.optJSONArray("nodes");
        JSONObject best = null;
        for (int i = 0; i < nodes.length(); i++) {
            double d = meters(lat, lng, nodes.optJSONObject(i));
            if (d <= maxMeters && (best == null || d < meters(lat, lng, best))) best = nodes.optJSONObject(i);
        }
        return best;
    }

    static double meters(double lat, double lng, JSONObject node) {
        JSONObject p = node.optJSONObject("position");
        return meters(lat, lng, p.optDouble("latitude"), p.optDouble("longitude"));
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A stop as a position the app reads (address, latitude, longitude, place_id). */
    JSONObject place(JSONObject node) throws JSONException {
        if (node == null) return null;
        JSONObject p = node.getJSONObject("position");
        return new JSONObject().put("id", node.getInt("id")).put("address", node.optString("address")).put("latitude", p.getDouble("latitude"))
                .put("longitude", p.getDouble("longitude")).put("place_id", "node-" + node.getInt("id"));
    }

    /** A customer by id, customer id or uuid, as the paths name them. */
    JSONObject customer(String key) {
        for (JSONObject c : customers) {
            if (key.equals(c.optString("id")) || key.equals(c.optString("customer_id")) || key.equals(c.optString("uuid"))) return c;
        }
        return null;
    }

    JSONObject customerByLogin(String login) {
        for (JSONObject c : customers) {
            if (login.equalsIgnoreCase(c.optString("email")) || login.equals(c.optString("phone_number"))) return c;
        }
        return null;
    }

    /** The customer as the app's profile reads it: no password, contacts that are emergency ones. */
    JSONObject user(JSONObject c) throws JSONException {
        JSONObject user = new JSONObject();
        for (String key : new String[]{"id", "customer_id", "uuid", "first_name", "last_name", "email", "phone_number",
                "is_phone_validated", "territory_key", "opt_in_market", "custom_fields"}) {
            user.put(key, c.opt(key));
        }
        JSONArray emergency = new JSONArray();
        JSONArray contacts = c.getJSONArray("contacts");
        for (int i = 0; i < contacts.length(); i++) {
            if (contacts.getJSONObject(i).optBoolean("is_emergency_contact")) emergency.put(contacts.get(i));
        }
        return user.put("emergency_contacts", emergency).put("favorites", favorite(c)).put("last_reservation_to_rate", toRate(c));
    }

    JSONObject favorite(JSONObject c) throws JSONException {
        JSONObject f = c.optJSONObject("favorites");
        JSONObject result = new JSONObject().put("id", c.getInt("customer_id"));
        if (f != null && f.has("home")) result.put("home", place(node(f.getInt("home"))));
        if (f != null && f.has("office")) result.put("office", place(node(f.getInt("office"))));
        return result;
    }

    /** What sign-in and sign-up answer: the token and the profile. */
    JSONObject session(JSONObject c) throws JSONException {
        return profile(c).put("token", issueToken(c.getInt("customer_id"), 30L * 24 * 3600));
    }

    /** The customer's profile as the app reads it: the user, favourites, ride to rate, territories and discount offers. */
    JSONObject profile(JSONObject c) throws JSONException {
        JSONObject user = user(c);
        return new JSONObject().put("user", user)
                .put("favorite", user.get("favorites")).put("last_reservation_to_rate", user.opt("last_reservation_to_rate"))
                .put("territory_parameters", territoryParameters())
                .put("available_discount_profiles", data.optJSONArray("discount_profiles"));
    }

    /** The regional settings and the territories ("locals": the data's "territories", else its one territory). */
    JSONObject territoryParameters() throws JSONException {
        JSONArray locals = data.optJSONArray("territories");
        return new JSONObject().put("regional", data.optJSONObject("regional")).put("locals", locals != null ? locals : new JSONArray().put(data.getJSONObject("territory")));
    }

    /** The customer's latest ride that is over and has no rating yet. */
    private JSONObject toRate(JSONObject c) throws JSONException {
        JSONObject last = null;
        for (JSONObject b : bookingsOf(c)) {
            JSONObject view = view(b);
            if (view.getString("status").equals("dropped_off") && !b.getJSONObject("user_feedback").has("service_rating")
                    && (last == null || b.getString("dropoff_time").compareTo(last.getString("dropoff_time")) > 0)) last = view;
        }
        return last;
    }

    List<JSONObject> bookingsOf(JSONObject c) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : bookings.values()) {
            if (b.getInt("customer") == c.getInt("customer_id")) list.add(b);
        }
        return list;
    }

    /** A booking as sent: a validated ride whose drop-off time has passed is dropped off. */
    JSONObject view(JSONObject b) throws JSONException {
        JSONObject v = new JSONObject(b.toString());
        if (v.getString("status").equals("validated") && parseTime(v.getString("dropoff_time")).isBefore(now())) {
            v.put("status", "dropped_off").put("passenger_status", "dropped_off");
        }
        return v;
    }

    JSONObject notify(JSONObject c, String subject, String content) throws JSONException {
        JSONObject note = new JSONObject().put("id", next()).put("subject", subject).put("content", content)
                .put("read", false).put("created_at", time(now()));
        c.getJSONArray("notifications").put(note);
        return note;
    }
}
