/*
 * Answers every host the app calls from one local process, one request at a time under the store's
 * lock. Outside hosts are told apart by path alone, so the host name and any API key play no part,
 * whereas Google's web services refuse a call that has no valid key.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stripeclient.StripeApi;

/**
 * Stand-in for the app's backend: the HTTP API under /api/ (OAuth token, sign-in and sign-up,
 * profile, search and booking, contacts, favourites, notifications, payment and credits), and for
 * the outside hosts the app calls, served with the path and query the app writes: Google geocoding
 * and place autocomplete (answered from the stops), OSRM walking routes (the straight line),
 * Phrase translations (the app's own strings) and the captcha service. One JDK HttpServer on
 * 127.0.0.1, with the data in memory (BackendStore), starting from backend-data.json beside this
 * class or a data file given to it.
 */
public final class BackendServer {
    private static final Pattern STRING = Pattern.compile("<(string|plurals|string-array)\\s+name=\"([^\"]+)\".*?</\\1>", Pattern.DOTALL);
    private static final int[][] SEGMENTS = {{4, 2, 12, 4}, {16, 4, 4, 14}, {16, 20, 4, 14}, {4, 32, 12, 4}, {0, 20, 4, 14}, {0, 4, 4, 14}, {4, 17, 12, 4}};
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    public final BackendStore store;
    private final Random random = new Random();
    private HttpServer server;
    private String address;

    /** Loads the starting data from dataFile, or from backend-data.json on the class path when null. */
    public BackendServer(String dataFile) throws IOException, JSONException {
        InputStream in = dataFile != null ? Files.newInputStream(new File(dataFile).toPath())
                : BackendServer.class.getResourceAsStream("backend-data.json");
        try (in) {
            store = new BackendStore(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** Starts on 127.0.0.1 at port (0 for any free port) and returns the address, e.g. "http://127.0.0.1:8080". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        return address;
    }

    public void stop() {
        server.stop(0);
    }

    /** Arguments: the port, then optionally the starting data file. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(args.length > 1 ? args[1] : null);
        System.out.println("Backend stand-in listening on " + backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** The code of a refused token this server does not know (expired, or its customer's account deleted): the app ends its session. */
    static final int UNKNOWN_TOKEN = 102;

    /** An answer refused: status and a body with "detail" and, for a field error, that field's messages. */
    static final class Failure extends RuntimeException {
        final int status;
        final JSONObject body = new JSONObject();

        Failure(int status, String detail, String field) {
            super(detail);
            this.status = status;
            try {
                body.put("detail", detail);
                if (field != null) body.put(field, new JSONArray().put(detail));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A refusal the app tells apart by its code: {"detail": {"code": .., "message": ..}}. */
        Failure(int status, String detail, int code) {
            super(detail);
            this.status = status;
            try {
                body.put("detail", new JSONObject().put("code", code).put("message", detail));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** An answer that is not JSON: XML, an image or sound, a redirect, or no body. */
    private static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request: method, path, the query and body parameters together, and its bearer token. */
    private final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final JSONObject in = new JSONObject();
        final String token;

        Call(HttpExchange exchange) throws IOException, JSONException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            readForm(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JSONObject json = new JSONObject(body);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    in.put(key, json.get(key));
                }
            } else {
                readForm(body);
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null ? auth.replaceFirst("^(Bearer|Token)\\s+", "").trim() : in.optString("access_token", null);
        }

        private void readForm(String form) throws JSONException {
            if (form == null) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty() || eq == 0) continue;
                in.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        /** The signed-in customer, from a token that sign-in, sign-up or the password grant issued. */
        JSONObject customer() {
            Integer id = store.tokenCustomer(token);
            if (id == null) throw new Failure(401, "Sign in to do this.", UNKNOWN_TOKEN);
            JSONObject customer = store.customer(String.valueOf(id));
            if (customer == null) throw new Failure(401, "Sign in to do this.", null);
            return customer;
        }

        /** Signed calls carry a live token, the client's own or a customer's. */
        void signed() {
            if (store.tokenCustomer(token) == null) throw new Failure(401, "This call needs a valid access token.", UNKNOWN_TOKEN);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            synchronized (store) {
                answer = route(new Call(exchange));
            }
        } catch (Failure f) {
            status = f.status;
            answer = f.body;
        } catch (JSONException e) {
            // A parameter missing or of the wrong kind.
            status = 400;
            answer = "{\"detail\": " + JSONObject.quote(e.getMessage()) + "}";
        } catch (Exception e) {
            status = 500;
            answer = "{\"detail\": " + JSONObject.quote(e.toString()) + "}";
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(status, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        if (raw.type != null) exchange.getResponseHeaders().set(raw.status == 302 ? "Location" : "Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private Object route(Call c) throws Exception {
        String p = c.path;
        if (p.startsWith("/api/v1.0/captcha/")) return captcha(p.substring(18));
        if (p.startsWith("/api/")) return api(c, segments(p.substring(5)));
        if (p.equals("/maps/api/geocode/json")) return geocode(c);
        if (p.equals("/maps/api/place/autocomplete/json")) return autocomplete(c);
        if (p.startsWith("/routed-foot/route/v1/walking/")) return walkingRoute(p.substring(30));
        if (p.startsWith("/healthchecks/checks")) return new Raw(200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        if (p.startsWith("/payzone/")) return new Raw(200, "text/html", "<html><body>Payment page</body></html>".getBytes(StandardCharsets.UTF_8));
        String[] s = segments(p);
        if (s.length == 4 && s[3].equals("xml")) return translations(c, s[2]);
        throw new Failure(404, "Not found.", null);
    }

    private static String[] segments(String path) {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    private Object api(Call c, String[] s) throws Exception {
        StringBuilder shape = new StringBuilder(c.method).append(' ');
        for (int i = 0; i < s.length; i++) {
            shape.append(i > 0 ? "/" : "").append(s[i].matches("\\d+|[0-9a-fA-F-]{32,36}") ? "*" : s[i]);
        }
        JSONObject in = c.in;
        if (s[0].equals("customers") && (s.length < 2 || store.customer(s[1]) != c.customer())) throw new Failure(403, "This is not your account.", null);
        switch (shape.toString()) {
            case "POST oauth2/token": return token(c);
            case "POST signin": return signIn(in);
            case "POST signup": return signUp(in);
            case "POST update-user-profile": return updateProfile(c.customer(), in);
            case "POST delete-customer-account": return deleteAccount(c.customer());
            case "POST reset-user-password-email": return resetEmail(in);
            case "POST reset-user-password": return resetPassword(in);
            case "POST update-user-password": return updatePassword(c.customer(), in);
            case "POST get-phone-number-validation-code": return phoneCode(in);
            case "POST validate-phone-number": return validatePhone(c, in);
            case "GET search-nodes": c.signed(); return searchNodes(in);
            case "GET get-zones-polygons": return new JSONObject().put("results", store.data.getJSONArray("zones"));
            case "POST get-rides-multinode": return search(c, in, null);
            case "POST get-search-request": return searchRequest(in);
            case "POST */change-booking-search": return search(c, in, ownBooking(c, s[0]));
            case "POST */change-booking-validate": return changeBooking(ownBooking(c, s[0]), in);
            case "POST get-customer-proposition-price":
                return price(ride(in.optInt("customer_proposition_id")), in.optJSONArray("discount_info"), in.optString("promo_code", null));
            case "POST get-applicable-discount-profiles-for-customer-proposition": return new JSONObject().put("results", store.data.getJSONArray("discount_profiles"));
            case "POST validate-booking": return validateBooking(c.customer(), in);
            case "GET get-customer-next-bookings": return bookings(c.customer(), in, "next");
            case "GET get-customer-past-bookings": return bookings(c.customer(), in, "past");
            case "GET get-customer-last-bookings": return bookings(c.customer(), in, "last");
            case "GET get-customer-cancelled-bookings": return bookings(c.customer(), in, "cancelled");
            case "POST cancel-reservation": return cancel(c, in, false);
            case "POST comment-cancelled-reservation": return cancel(c, in, true);
            case "GET get-cancellation-reasons": c.signed(); return new JSONObject().put("cancellation_reasons", store.data.getJSONArray("cancellation_reasons"));
            case "POST rate-past-reservation": return rate(c, in);
            case "POST get-current-reservation-infos": return trip(ownBooking(c, in.optString("reservation_id")));
            case "POST set-favorite": return setFavorite(c.customer(), in);
            case "GET get-current-inapp-notifications": c.signed(); return announcements();
            // The territories and their product are public: the app reads them at its start, signed in or not.
            case "GET get-territories-parameters": return store.territoryParameters();
            case "GET products/current": return store.data.getJSONObject("product");
            case "GET products/*/agesegments": product(s[1]); return new JSONObject().put("results", store.data.getJSONArray("age_segments"));
            case "GET products/*/passenger-requirement-categories":
                product(s[1]);
                return new JSONObject().put("results", store.data.getJSONArray("requirement_categories"));
            case "GET operators/*/passenger-requirement-categories": return operatorCategories(s[1]);
            case "GET fixed-lines/search-trips": c.signed(); return fixedLines(in);
            case "GET get-credit-purchase-conditions":
                return new JSONObject().put("message", "Buy credits to pay your rides.").put("credit_matrix", store.data.getJSONArray("credit_matrix"));
            case "POST purchase-credit": return purchaseCredit(c.customer(), in);
            case "GET payment/get-credit-balance": return new JSONObject().put("credit_balance", c.customer().optDouble("credit_balance", 0));
            case "GET payment/stripe/user/payment-methods": return c.customer().getJSONArray("payment_methods");
            case "DELETE payment/stripe/user/payment-method/*": return deletePaymentMethod(c.customer(), Integer.parseInt(s[4]));
            case "POST payment/stripe/user/set-default-payment-method": return defaultPaymentMethod(c.customer(), in.optInt("payment_method_id"));
            case "POST payment/stripe/create-payment-intent": c.customer(); return intent("pi", in);
            case "POST payment/stripe/create-setup-intent": c.customer(); return intent("seti", in);
            case "POST payment/stripe/confirm-setup-intent": return confirmSetupIntent(c.customer(), in.optString("setup_intent_id"));
            case "POST payment/PAYZONE/initialize": return payzone(c.customer(), in);
            case "GET customers/*/contacts": return new JSONObject().put("results", c.customer().getJSONArray("contacts"));
            case "POST customers/*/contacts": return addContact(c.customer(), in);
            case "PATCH customers/*/contacts/*": return editContact(find(c.customer().getJSONArray("contacts"), s[3]), in);
            case "DELETE customers/*/contacts/*": return remove(c.customer().getJSONArray("contacts"), s[3]);
            case "GET customers/*/passenger-profiles": return new JSONObject().put("results", c.customer().getJSONArray("passenger_profiles"));
            case "POST customers/*/passenger-profiles": return addPassenger(c.customer(), in);
            case "PATCH customers/*/passenger-profiles/*": return editPassenger(find(c.customer().getJSONArray("passenger_profiles"), s[3]), in);
            case "DELETE customers/*/passenger-profiles/*": return remove(c.customer().getJSONArray("passenger_profiles"), s[3]);
            case "GET customers/*/notifications-center": return notifications(c.customer(), in.optInt("days", 7));
            case "PUT customers/*/notifications-center/*/read": return find(c.customer().getJSONArray("notifications"), s[3]).put("read", true);
            case "GET customers/*/notification-preferences": return new JSONObject().put("results", c.customer().getJSONArray("notification_preferences"));
            case "POST customers/*/notification-preferences": return addPreference(c.customer(), in);
            case "PATCH customers/*/notification-preferences/*":
                return find(c.customer().getJSONArray("notification_preferences"), s[3]).put("channels", in.getJSONObject("channels"));
            case "GET customers/*/bookings/*": return store.view(ownBooking(c, s[3]));
            case "PATCH customers/*/bookings/*": return store.view(ownBooking(c, s[3]).put("comment", in.optString("comment")));
            case "GET customers/*/bookings/*/passengers": return new JSONObject().put("results", ownBooking(c, s[3]).getJSONArray("passengers"));
            case "GET customers/*/bookings/*/requirements": return requirements(ownBooking(c, s[3]));
            case "POST customers/*/bookings/*/onboard": return onboard(ownBooking(c, s[3]));
            default: throw new Failure(404, "Not found.", null);
        }
    }

    // --- OAuth token, sign-in, sign-up, account -------------------------------------------------

    /** client_credentials (client id and secret) gives the client token; password gives a customer token. */
    private JSONObject token(Call c) throws Exception {
        // Client credentials are read only from the parameters, not from HTTP Basic, which OAuth
        // 2.0 servers must accept. Refusals come as {"detail": ...}, and a wrong login as field
        // errors, whereas OAuth 2.0 answers with {"error": ...} codes such as invalid_client and
        // invalid_grant.
        JSONObject client = store.data.getJSONObject("client");
        if (!client.getString("client_id").equals(c.in.optString("client_id"))) throw new Failure(401, "invalid_client", null);
        int customer;
        if (c.in.optString("grant_type").equals("client_credentials")) {
            if (!client.getString("client_secret").equals(c.in.optString("client_secret"))) throw new Failure(401, "invalid_client", null);
            customer = 0;
        } else if (c.in.optString("grant_type").equals("password")) {
            customer = login(c.in.optString("username", c.in.optString("email")), c.in.optString("password")).getInt("customer_id");
        } else {
            throw new Failure(400, "unsupported_grant_type", null);
        }
        // The answer goes out without the Cache-Control: no-store header that OAuth 2.0 requires
        // on token answers.
        return new JSONObject().put("access_token", store.issueToken(customer, 36000)).put("token_type", "Bearer")
                .put("expires_in", 36000).put("scope", "read write");
    }

    private JSONObject login(String login, String password) {
        JSONObject c = store.customerByLogin(login);
        if (c == null) throw new Failure(400, "No account has this email or phone number.", "email");
        if (!c.optString("password").equals(password)) throw new Failure(400, "Wrong password.", "password");
        return c;
    }

    private JSONObject signIn(JSONObject in) throws Exception {
        return store.session(login(in.optString("email"), in.optString("password")));
    }

    private JSONObject signUp(JSONObject in) throws Exception {
        for (String field : new String[]{"first_name", "last_name", "email", "password"}) {
            if (in.optString(field).isEmpty()) throw new Failure(400, "This field is required.", field);
        }
        String email = in.getString("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Failure(400, "Enter a valid email address.", "email");
        if (store.customerByLogin(email) != null) throw new Failure(400, "An account already has this email.", "email");
        if (in.getString("password").length() < 6) throw new Failure(400, "The password needs 6 characters or more.", "password");
        if (!in.getString("password").equals(in.optString("password_confirmation"))) throw new Failure(400, "The passwords differ.", "confirmation_password");
        JSONObject captcha = in.optJSONObject("captcha");
        if (captcha != null && !captcha.optString("answer").equals(store.captchas.remove(captcha.optString("id")))) {
            throw new Failure(400, "Wrong captcha answer.", "error_message");
        }
        int id = store.next();
        JSONObject c = new JSONObject().put("id", id).put("customer_id", id).put("uuid", UUID.randomUUID().toString())
                .put("email", email).put("password", in.getString("password")).put("first_name", in.getString("first_name"))
                .put("last_name", in.getString("last_name")).put("phone_number", in.optString("phone_number"))
                .put("is_phone_validated", false).put("territory_key", store.data.getJSONObject("territory").getString("territory_key"))
                .put("opt_in_market", in.optBoolean("opt_in_market")).put("custom_fields", in.optJSONObject("custom_fields"))
                .put("credit_balance", 0.0).put("favorites", new JSONObject()).put("contacts", new JSONArray())
                .put("notifications", new JSONArray()).put("notification_preferences", new JSONArray()).put("payment_methods", new JSONArray())
                .put("passenger_profiles", new JSONArray().put(new JSONObject().put("id", store.next()).put("first_name", in.getString("first_name"))
                        .put("last_name", in.getString("last_name")).put("is_customer", true).put("requirements", new JSONArray())));
        store.customers.add(c);
        store.notify(c, "Welcome", "Your account is ready, " + in.getString("first_name") + ".");
        return store.session(c);
    }

    private JSONObject updateProfile(JSONObject c, JSONObject in) throws Exception {
        JSONObject other = in.has("email") ? store.customerByLogin(in.getString("email")) : null;
        if (other != null && other != c) throw new Failure(400, "An account already has this email.", "email");
        boolean read = true;
        for (String key : new String[]{"email", "first_name", "last_name", "opt_in_market", "custom_fields"}) {
            if (in.has(key)) c.put(key, in.get(key));
            read &= !in.has(key);
        }
        // A read (no field sent) answers the whole profile, with the popup the customer has not been sent yet.
        return read ? store.profile(c).put("popup", c.remove("popup")) : new JSONObject().put("user", store.user(c));
    }

    private JSONObject deleteAccount(JSONObject c) throws Exception {
        store.customers.remove(c);
        store.tokens.values().removeIf(id -> id == c.optInt("customer_id"));
        return new JSONObject().put("message", "Your account was deleted.");
    }

    private JSONObject resetEmail(JSONObject in) throws Exception {
        JSONObject c = store.customerByLogin(in.optString("email"));
        if (c == null || !in.optString("email").contains("@")) throw new Failure(400, "No account has this email.", "email");
        String token = UUID.randomUUID().toString();
        store.resetTokens.put(token, c.getString("email"));
        // The email's link opens the app's reset password screen through its deep links.
        store.outbox.put(c.getString("email"), "padamvx://reset-password?token=" + token);
        return new JSONObject().put("message", "An email to reset your password was sent to " + c.getString("email") + ".");
    }

    private JSONObject resetPassword(JSONObject in) throws Exception {
        String email = store.resetTokens.get(in.optString("token"));
        if (email == null || store.customerByLogin(email) == null) throw new Failure(400, "This link has expired.", "token");
        if (in.optString("password").length() < 6) throw new Failure(400, "The password needs 6 characters or more.", "password");
        if (!in.optString("password").equals(in.optString("password_confirmation"))) throw new Failure(400, "The passwords differ.", "confirmation_password");
        store.resetTokens.remove(in.optString("token"));
        store.customerByLogin(email).put("password", in.getString("password"));
        return new JSONObject().put("message", "Your password was changed.");
    }

    /** The signed-in customer's new password, once the current one is given. */
    private JSONObject updatePassword(JSONObject customer, JSONObject in) throws Exception {
        if (!customer.optString("password").equals(in.optString("password"))) throw new Failure(400, "Wrong password.", "password");
        if (in.optString("new_password").length() < 6) throw new Failure(400, "The password needs 6 characters or more.", "new_password_confirmation");
        if (!in.optString("new_password").equals(in.optString("confirmation_password"))) throw new Failure(400, "The passwords differ.", "confirmation_password");
        customer.put("password", in.getString("new_password"));
        return new JSONObject().put("message", "Your password was changed.");
    }

    private JSONObject phoneCode(JSONObject in) throws Exception {
        String phone = in.optString("phone_number");
        if (!phone.matches("\\+?[0-9 ]{6,}")) throw new Failure(400, "Enter a valid phone number.", "phone_number");
        String code = String.format("%04d", random.nextInt(10000));
        store.phoneCodes.put(phone, code);
        store.outbox.put(phone, code);
        return new JSONObject().put("message", "A validation code was sent to " + phone + ".");
    }

    /** Checks the code sent to the number; a signed-in customer gets that number, validated. */
    private JSONObject validatePhone(Call c, JSONObject in) throws Exception {
        String phone = in.optString("phone_number");
        if (!in.optString("validation_code").equals(store.phoneCodes.get(phone))) throw new Failure(400, "Wrong validation code.", "validation_code");
        store.phoneCodes.remove(phone);
        if (store.tokenCustomer(c.token) != null && store.tokenCustomer(c.token) != 0) {
            c.customer().put("phone_number", phone).put("is_phone_validated", true);
        }
        return new JSONObject().put("phone_number", phone).put("message", "Your phone number is validated.");
    }

    // --- Stops, search and booking ----------------------------------------------------------------

    private JSONObject searchNodes(JSONObject in) throws Exception {
        String text = in.optString("search").toLowerCase();
        JSONArray nodes = store.data.getJSONArray("nodes"), results = new JSONArray();
        for (int i = 0; i < nodes.length() && results.length() < in.optInt("limit", Integer.MAX_VALUE); i++) {
            JSONObject node = nodes.getJSONObject(i);
            if ((node.getString("name") + " " + node.optString("address")).toLowerCase().contains(text)) results.put(node);
        }
        return new JSONObject().put("results", results);
    }

    /** The stop a search starts or ends at: the one named by id, or the nearest to the position. */
    private JSONObject endpoint(JSONObject in, String side) throws Exception {
        JSONObject position = in.optJSONObject(side + "_position");
        JSONObject node = in.has(side + "_position_node_id") ? store.node(in.getInt(side + "_position_node_id"))
                : position == null ? null
                : store.nearestNode(position.getDouble("latitude"), position.getDouble("longitude"), store.data.optDouble("max_walking_meters", 1500));
        if (node == null) throw new Failure(400, "No stop is near the " + side + ".", side + "_position");
        JSONObject place = position != null ? position : store.place(node);
        double walk = BackendStore.meters(place.getDouble("latitude"), place.getDouble("longitude"), node);
        return new JSONObject().put("node", node).put("place", place).put("walk", (int) Math.ceil(walk / (store.data.optDouble("walking_kmh", 4.8) * 1000 / 60)));
    }

    /**
     * Proposes rides between the two stops: at the asked time (the pickup or the drop-off time, as
     * time_restriction_type says), 15 minutes before, 15 and 30 minutes after, leaving out those too
     * soon to book. For a booking being changed, its own stops and passengers are used.
     */
    private JSONObject search(Call c, JSONObject in, JSONObject booking) throws Exception {
        JSONObject from, to;
        if (booking != null) {
            from = new JSONObject().put("node", booking.get("pickup_node")).put("place", booking.get("departure_position")).put("walk", booking.get("pickup_walking_time"));
            to = new JSONObject().put("node", booking.get("dropoff_node")).put("place", booking.get("destination_position")).put("walk", booking.get("dropoff_walking_time"));
            if (!in.has("passengers")) in.put("passengers", booking.get("passengers"));
            if (!in.has("datetime")) in.put("datetime", booking.get("pickup_time"));
        } else {
            from = endpoint(in, "departure");
            to = endpoint(in, "destination");
        }
        JSONObject a = from.getJSONObject("node"), b = to.getJSONObject("node");
        if (a.getInt("id") == b.getInt("id")) throw new Failure(400, "The departure and the destination are the same stop.", null);
        double km = BackendStore.meters(a.getJSONObject("position").getDouble("latitude"), a.getJSONObject("position").getDouble("longitude"), b) / 1000;
        int minutes = (int) Math.ceil(km / store.data.optDouble("speed_kmh", 30) * 60) + 2;
        ZonedDateTime asked = in.has("datetime") ? store.parseTime(in.getString("datetime")) : store.now();
        boolean byDropoff = in.optString("time_restriction_type").startsWith("DROPOFF");
        ZonedDateTime base = byDropoff ? asked.minusMinutes(minutes) : asked;
        JSONObject product = store.data.getJSONObject("product");
        double unit = round(product.optDouble("base_price") + product.optDouble("price_per_km") * km);
        JSONArray passengers = in.optJSONArray("passengers") != null && in.getJSONArray("passengers").length() > 0 ? in.getJSONArray("passengers")
                : new JSONArray().put(new JSONObject().put("first_name", "Passenger"));
        JSONArray profiles = store.tokenCustomer(c.token) != null && store.tokenCustomer(c.token) != 0 ? c.customer().getJSONArray("passenger_profiles") : new JSONArray();
        for (int i = 0; i < passengers.length(); i++) {
            JSONObject p = passengers.getJSONObject(i);
            if (p.has("customer_passenger_profile")) passengers.put(i, find(profiles, p.getString("customer_passenger_profile")));
        }
        // Each passenger pays the unit price less the discount profile offered to them (discount_offer).
        double fare = 0;
        for (int i = 0; i < passengers.length(); i++) fare += offered(unit, passengers.getJSONObject(i).optString("discount_offer", ""));
        int id = store.next();
        JSONArray rides = new JSONArray();
        JSONObject standard = null;
        for (int offset : new int[]{0, -15, 15, 30}) {
            ZonedDateTime pickup = base.plusMinutes(offset);
            if (pickup.isBefore(store.now().plusMinutes(store.data.optInt("min_delay_minutes", 5)))) continue;
            ZonedDateTime dropoff = pickup.plusMinutes(minutes);
            JSONObject ride = new JSONObject().put("id", store.next()).put("search_request", id).put("pickup_node", a).put("dropoff_node", b)
                    .put("pickup_time", store.time(pickup)).put("dropoff_time", store.time(dropoff))
                    .put("proposed_pickup_time", store.time(pickup)).put("proposed_dropoff_time", store.time(dropoff))
                    .put("pickup_walking_time", from.getInt("walk")).put("dropoff_walking_time", to.getInt("walk"))
                    .put("departure_position", from.get("place")).put("destination_position", to.get("place"))
                    .put("duration", minutes).put("distance", round(km)).put("nb_passengers", passengers.length())
                    .put("initial_unit_price", unit).put("initial_price", round(unit * passengers.length()))
                    .put("price", round(fare)).put("promo_code_discount_price", 0.0);
            rides.put(ride);
            if (offset == 0) standard = ride;
        }
        if (rides.length() == 0) throw new Failure(400, "No ride can be booked around this time.", "datetime");
        JSONObject info = new JSONObject().put("id", id).put("search_request", id).put("datetime", store.time(asked))
                .put("time_restriction_type", byDropoff ? "DROPOFF_TIME_RESTRICTION" : "PICKUP_TIME_RESTRICTION")
                .put("departure_position", from.get("place")).put("destination_position", to.get("place"))
                .put("passengers", passengers).put("requirements", in.optJSONArray("requirements") != null ? in.get("requirements") : new JSONArray())
                .put("proposed_datetimes", rides);
        if (booking != null) info.put("booking", booking.getInt("id"));
        store.searches.put(id, info);
        String message = rides.length() + " rides from " + a.getString("name") + " to " + b.getString("name") + ".";
        // A change search answers as the search (its id) made from the booking (its other fields).
        if (booking != null) return store.view(booking).put("id", id).put("proposed_datetimes", rides).put("reservation_history_id", id).put("message", message);
        return new JSONObject().put("message", message).put("reservation_info", info).put("standard_node", standard != null ? standard : rides.get(0));
    }

    private JSONObject searchRequest(JSONObject in) throws Exception {
        JSONObject info = store.searches.get(in.optInt("search_request_id"));
        if (info == null) throw new Failure(404, "This search does not exist.", null);
        JSONObject answer = new JSONObject().put("reservation_info", info);
        return in.has("customer_proposition_id") ? answer.put("proposition", ride(in.getInt("customer_proposition_id"))) : answer;
    }

    private JSONObject ride(int id) throws Exception {
        for (JSONObject info : store.searches.values()) {
            JSONArray rides = info.getJSONArray("proposed_datetimes");
            for (int i = 0; i < rides.length(); i++) {
                if (rides.getJSONObject(i).getInt("id") == id) return rides.getJSONObject(i);
            }
        }
        throw new Failure(404, "This proposition does not exist.", "customer_proposition_id");
    }

    /** The price of a ride for its passengers, less the discount profiles (discount_info) and the promo code. */
    private JSONObject price(JSONObject ride, JSONArray discounts, String promoName) throws Exception {
        double unit = ride.getDouble("initial_unit_price");
        int count = ride.getInt("nb_passengers");
        double price = ride.getDouble("price");
        JSONArray breakdown = new JSONArray().put(new JSONObject().put("label", count + " x " + unit).put("amount", round(unit * count)));
        if (price < unit * count) breakdown.put(new JSONObject().put("label", "Passenger offers").put("amount", -round(unit * count - price)));
        for (int i = 0; discounts != null && i < discounts.length(); i++) {
            JSONObject d = discounts.getJSONObject(i);
            JSONObject profile = find(store.data.getJSONArray("discount_profiles"), d.optString("discount_profile_id", d.optString("discount_profile")));
            int n = Math.min(d.optInt("passengers_number", 1), count);
            double off = profile.getString("discount_type").equals("PERCENTAGE") ? unit * n * profile.getDouble("value") / 100 : Math.min(unit, profile.getDouble("value")) * n;
            price -= off;
            breakdown.put(new JSONObject().put("label", profile.getString("name")).put("amount", -round(off)));
        }
        JSONObject promo = null;
        double promoOff = 0;
        if (promoName != null) {
            JSONArray codes = store.data.getJSONArray("promo_codes");
            for (int i = 0; i < codes.length(); i++) {
                if (codes.getJSONObject(i).getString("name").equalsIgnoreCase(promoName)) promo = codes.getJSONObject(i);
            }
            if (promo == null) throw new Failure(400, "This promo code does not exist.", 691);
            promoOff = promo.getString("promo_type").equals("PERCENTAGE") ? price * promo.getDouble("amount") / 100 : Math.min(price, promo.getDouble("amount"));
            price -= promoOff;
            breakdown.put(new JSONObject().put("label", promo.getString("name")).put("amount", -round(promoOff)));
        }
        return new JSONObject().put("initial_unit_price", unit).put("initial_price", round(unit * count)).put("price", round(Math.max(price, 0)))
                .put("promo_code_discount_price", round(promoOff)).put("promo_code", promo).put("price_breakdown", breakdown);
    }

    /** The unit price less the discount profile of that id, if any. */
    private double offered(double unit, String profileId) throws Exception {
        if (profileId.isEmpty()) return unit;
        JSONObject profile = find(store.data.getJSONArray("discount_profiles"), profileId);
        double off = profile.getString("discount_type").equals("PERCENTAGE") ? unit * profile.getDouble("value") / 100 : profile.getDouble("value");
        return Math.max(0, unit - off);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Books the chosen proposition of a search; paying by credit takes the price from the balance. */
    private JSONObject validateBooking(JSONObject c, JSONObject in) throws Exception {
        JSONObject info = store.searches.get(in.optInt("reservation_history_id"));
        if (info == null || info.has("booking")) throw new Failure(404, "This search does not exist.", "reservation_history_id");
        if (info.has("booked")) throw new Failure(400, "This search is already booked.", null);
        JSONObject ride = ride(in.optInt("selected_ride_proposal_id"));
        if (ride.getInt("search_request") != info.getInt("id")) throw new Failure(400, "This proposition belongs to another search.", null);
        JSONObject price = price(ride, in.optJSONArray("discount_info"), in.optString("promo_code", null));
        double amount = price.getDouble("price");
        JSONObject payment = in.optJSONObject("payment");
        String method = amount <= 0 || payment == null ? "FREE" : payment.optString("method", "FREE");
        if (method.equalsIgnoreCase("CREDIT")) {
            if (c.optDouble("credit_balance", 0) < amount) throw new Failure(400, "Your credit balance is too low.", "payment");
            c.put("credit_balance", round(c.optDouble("credit_balance", 0) - amount));
        }
        int id = store.next();
        JSONArray vehicles = store.data.getJSONArray("vehicles");
        JSONObject booking = new JSONObject().put("id", id).put("customer", c.getInt("customer_id")).put("search_request", info.getInt("id"))
                .put("status", "validated").put("passenger_status", "initial").put("initial_pickup_time", ride.get("pickup_time"))
                .put("payment", new JSONObject().put("id", store.next()).put("mode", method).put("amount", amount)
                        .put("initial_amount", price.get("initial_price")).put("promo_code", price.opt("promo_code")))
                .put("bus_profile", vehicles.get(id % vehicles.length())).put("user_feedback", new JSONObject()).put("comment", "")
                .put("passengers", info.get("passengers")).put("requirements", info.get("requirements"));
        for (String key : new String[]{"pickup_node", "dropoff_node", "pickup_time", "dropoff_time", "proposed_pickup_time", "proposed_dropoff_time",
                "pickup_walking_time", "dropoff_walking_time", "departure_position", "destination_position"}) {
            booking.put(key, ride.get(key));
        }
        store.bookings.put(id, booking);
        info.put("booked", id);
        String message = "Your ride from " + booking.getJSONObject("pickup_node").getString("name") + " at "
                + ride.getString("pickup_time").substring(11, 16) + " on " + ride.getString("pickup_time").substring(0, 10) + " is booked.";
        store.notify(c, "Booking confirmed", message);
        return new JSONObject().put("reservation", store.view(booking)).put("message", message);
    }

    private JSONObject changeBooking(JSONObject booking, JSONObject in) throws Exception {
        JSONObject info = store.searches.get(in.optInt("reservation_history_id"));
        if (info == null || info.optInt("booking") != booking.getInt("id")) throw new Failure(404, "This search does not exist.", "reservation_history_id");
        JSONObject ride = ride(in.optInt("customer_proposition_id"));
        for (String key : new String[]{"pickup_time", "dropoff_time", "proposed_pickup_time", "proposed_dropoff_time"}) {
            booking.put(key, ride.get(key));
        }
        booking.put("passengers", info.get("passengers"));
        return new JSONObject().put("reservation", store.view(booking)).put("message", "Your booking is changed.");
    }

    private JSONObject ownBooking(Call c, String id) throws Exception {
        JSONObject booking = id.matches("\\d+") ? store.bookings.get(Integer.parseInt(id)) : null;
        if (booking == null || booking.getInt("customer") != c.customer().getInt("customer_id")) throw new Failure(404, "This booking does not exist.", null);
        return booking;
    }

    /**
     * Next: validated and not over, soonest first. Past and last: over, latest first. Cancelled: latest
     * first. The app asks for pages: offset is the page number from 1 (0 is also the first page).
     */
    private JSONObject bookings(JSONObject c, JSONObject in, String kind) throws Exception {
        List<JSONObject> list = new java.util.ArrayList<>();
        for (JSONObject b : store.bookingsOf(c)) {
            String status = store.view(b).getString("status");
            if (kind.equals("next") ? status.equals("validated") : kind.equals("cancelled") ? status.startsWith("canceled") : status.equals("dropped_off")) {
                list.add(store.view(b));
            }
        }
        list.sort((x, y) -> x.optString("pickup_time").compareTo(y.optString("pickup_time")) * (kind.equals("next") ? 1 : -1));
        int limit = in.optInt("limit", 10), offset = Math.max(0, in.optInt("offset", 1) - 1) * limit;
        JSONArray page = new JSONArray();
        for (int i = offset; i < list.size() && i < offset + limit; i++) page.put(list.get(i));
        // The home's last rides come as "results" (the places searched again), the tabs' lists as "bookings".
        return new JSONObject().put(kind.equals("last") ? "results" : "bookings", page).put("count", list.size());
    }

    /** Cancels a ride not yet over (a credit payment goes back to the balance) and keeps the reason and comment. */
    private JSONObject cancel(Call c, JSONObject in, boolean comment) throws Exception {
        JSONObject booking = ownBooking(c, in.optString("reservation_id"));
        String status = store.view(booking).getString("status");
        if (status.equals("dropped_off")) throw new Failure(400, "This ride is over.", null);
        if (status.startsWith("canceled") && !comment) throw new Failure(400, "This booking is already cancelled.", null);
        if (!status.startsWith("canceled")) {
            booking.put("status", "canceled_by_customer");
            JSONObject payment = booking.getJSONObject("payment");
            JSONObject customer = c.customer();
            if (payment.getString("mode").equalsIgnoreCase("CREDIT")) {
                customer.put("credit_balance", round(customer.optDouble("credit_balance", 0) + payment.getDouble("amount")));
            }
        }
        JSONObject feedback = booking.getJSONObject("user_feedback");
        if (in.has("cancellation_reason")) feedback.put("cancellation_reason", in.getString("cancellation_reason"));
        if (in.has("comment")) feedback.put("comment", in.getString("comment"));
        return new JSONObject().put("reservation", store.view(booking)).put("message", "Your booking is cancelled.");
    }

    private JSONObject rate(Call c, JSONObject in) throws Exception {
        JSONObject booking = ownBooking(c, in.optString("reservation_id"));
        if (!store.view(booking).getString("status").equals("dropped_off")) throw new Failure(400, "Only rides that are over can be rated.", null);
        JSONObject feedback = booking.getJSONObject("user_feedback");
        for (String key : new String[]{"driver_rating", "service_rating"}) {
            if (in.has(key)) feedback.put(key, in.getInt(key));
        }
        if (in.has("comment") && !in.isNull("comment")) feedback.put("comment", in.getString("comment"));
        return new JSONObject().put("message", "Thank you for your rating.")
                .put("is_to_rate_app", feedback.optInt("driver_rating") >= 4 && feedback.optInt("service_rating") >= 4);
    }

    /** The live state of a booking: minutes to the pickup and to the drop-off, and the vehicle on the line between the stops. */
    private JSONObject trip(JSONObject booking) throws Exception {
        JSONObject trip = store.view(booking);
        ZonedDateTime now = store.now(), pickup = store.parseTime(trip.getString("pickup_time")), dropoff = store.parseTime(trip.getString("dropoff_time"));
        double done = now.isBefore(pickup) ? 0 : now.isAfter(dropoff) ? 1
                : (double) (now.toEpochSecond() - pickup.toEpochSecond()) / (dropoff.toEpochSecond() - pickup.toEpochSecond());
        JSONObject a = trip.getJSONObject("pickup_node").getJSONObject("position"), b = trip.getJSONObject("dropoff_node").getJSONObject("position");
        return trip.put("reference_pickup_time", trip.get("pickup_time"))
                .put("pickup_waiting_time", Math.max(0, (pickup.toEpochSecond() - now.toEpochSecond()) / 60))
                .put("dropoff_remaining_time", Math.max(0, (dropoff.toEpochSecond() - now.toEpochSecond()) / 60))
                .put("refresh_frequency", 30).put("trip_map", new JSONArray().put(trip.get("pickup_node")).put(trip.get("dropoff_node")))
                .put("driver_location", new JSONObject().put("latitude", a.getDouble("latitude") + done * (b.getDouble("latitude") - a.getDouble("latitude")))
                        .put("longitude", a.getDouble("longitude") + done * (b.getDouble("longitude") - a.getDouble("longitude"))))
                .put("user_message", done == 0 ? "Your vehicle is on its way." : done < 1 ? "You are on board." : "Your ride is over.");
    }

    private JSONObject requirements(JSONObject booking) throws Exception {
        JSONArray asked = booking.getJSONArray("requirements"), results = new JSONArray(), categories = store.data.getJSONArray("requirement_categories");
        for (int i = 0; i < asked.length(); i++) {
            for (int k = 0; k < categories.length(); k++) {
                JSONArray options = categories.getJSONObject(k).getJSONArray("requirements");
                for (int o = 0; o < options.length(); o++) {
                    if (options.getJSONObject(o).getInt("id") == asked.getJSONObject(i).getInt("id")) {
                        results.put(new JSONObject().put("nb_units", asked.getJSONObject(i).getInt("nb_units")).put("passenger_requirement", options.get(o)));
                    }
                }
            }
        }
        return new JSONObject().put("results", results);
    }

    private JSONObject onboard(JSONObject booking) throws Exception {
        if (!store.view(booking).getString("status").equals("validated")) throw new Failure(400, "This booking cannot be boarded.", null);
        booking.put("passenger_status", "on_board");
        return new JSONObject().put("reservation", store.view(booking)).put("message", "You are on board.");
    }

    private JSONObject fixedLines(JSONObject in) throws Exception {
        JSONArray results = new JSONArray(), lines = store.data.optJSONArray("fixed_lines");
        double max = store.data.optDouble("max_walking_meters", 1500);
        JSONObject from = store.nearestNode(in.optDouble("departure_latitude"), in.optDouble("departure_longitude"), max);
        JSONObject to = store.nearestNode(in.optDouble("destination_latitude"), in.optDouble("destination_longitude"), max);
        ZonedDateTime at = in.has("departure_datetime") ? store.parseTime(in.getString("departure_datetime")) : store.now();
        for (int l = 0; from != null && to != null && lines != null && l < lines.length(); l++) {
            JSONObject line = lines.getJSONObject(l);
            String stops = "," + line.getJSONArray("stops").join(",") + ",";
            int i = stops.indexOf("," + from.getInt("id") + ","), j = stops.indexOf("," + to.getInt("id") + ",");
            if (i < 0 || j <= i) continue;
            int hops = stops.substring(i, j).split(",").length - 1, between = line.getInt("minutes_between_stops");
            int before = stops.substring(0, i).split(",").length - 1;
            JSONArray route = line.getJSONArray("stops");
            int last = route.getInt(route.length() - 1);
            int found = 0;
            for (LocalTime t = LocalTime.parse(line.getString("first_departure")); found < 3 && !t.isAfter(LocalTime.parse(line.getString("last_departure")));
                    t = t.plusMinutes(line.getInt("every_minutes"))) {
                ZonedDateTime departure = at.toLocalDate().atTime(t).atZone(store.zone).plusMinutes((long) before * between);
                if (departure.isBefore(at)) continue;
                ZonedDateTime arrival = departure.plusMinutes((long) hops * between);
                JSONObject leg = new JSONObject().put("id", line.getInt("id")).put("mode", "bus")
                        .put("line", new JSONObject().put("id", line.getInt("id")).put("code", line.getString("name")).put("color", line.optString("color"))
                                .put("text_color", line.optString("text_color")).put("destination", store.node(last).getString("name")))
                        .put("departure_stop", from).put("arrival_stop", to).put("departure_datetime", store.time(departure))
                        .put("arrival_datetime", store.time(arrival)).put("duration", hops * between * 60);
                results.put(new JSONObject().put("id", line.getInt("id") * 10000 + t.getHour() * 60 + t.getMinute())
                        .put("departure_datetime", store.time(departure)).put("arrival_datetime", store.time(arrival))
                        .put("duration", hops * between * 60).put("sections", new JSONArray().put(leg)));
                found++;
            }
        }
        return new JSONObject().put("results", results);
    }

    // --- Customer's own data ----------------------------------------------------------------------

    private JSONObject setFavorite(JSONObject c, JSONObject in) throws Exception {
        JSONObject favorites = new JSONObject();
        for (String key : new String[]{"home", "office"}) {
            if (in.has(key) && store.node(in.getInt(key)) == null) throw new Failure(400, "This stop does not exist.", key);
            if (in.has(key)) favorites.put(key, in.getInt(key));
        }
        c.put("favorites", favorites);
        return new JSONObject().put("favorite", store.favorite(c)).put("message", "Your favourites are saved.");
    }

    private JSONObject addContact(JSONObject c, JSONObject in) throws Exception {
        if (in.optString("name").isEmpty()) throw new Failure(400, "This field is required.", "name");
        if (!in.optString("email").contains("@")) throw new Failure(400, "Enter a valid email address.", "email");
        JSONObject contact = new JSONObject().put("id", UUID.randomUUID().toString()).put("customer", c.getString("uuid"))
                .put("is_emergency_contact", in.optBoolean("is_emergency_contact")).put("is_notify_contact", in.optBoolean("is_notify_contact"));
        c.getJSONArray("contacts").put(editContact(contact, in));
        return contact;
    }

    private JSONObject editContact(JSONObject contact, JSONObject in) throws Exception {
        for (String key : new String[]{"name", "email", "phone_number"}) {
            if (in.has(key)) contact.put(key, in.getString(key));
        }
        return contact.put("notify_contact_subscription_status_display", contact.optBoolean("is_notify_contact") ? "informed" : "");
    }

    private JSONObject addPassenger(JSONObject c, JSONObject in) throws Exception {
        if (in.optString("first_name").isEmpty()) throw new Failure(400, "This field is required.", "first_name");
        JSONObject passenger = new JSONObject().put("id", store.next()).put("customer", c.getInt("id")).put("is_customer", false);
        c.getJSONArray("passenger_profiles").put(editPassenger(passenger, in));
        return passenger;
    }

    private JSONObject editPassenger(JSONObject passenger, JSONObject in) throws Exception {
        for (String key : new String[]{"first_name", "last_name", "email", "phone_number", "age_segment", "date_of_birth", "requirements"}) {
            if (in.has(key)) passenger.put(key, in.get(key));
        }
        return passenger;
    }

    private JSONObject addPreference(JSONObject c, JSONObject in) throws Exception {
        JSONArray preferences = c.getJSONArray("notification_preferences");
        for (int i = 0; i < preferences.length(); i++) {
            if (preferences.getJSONObject(i).getString("notification_group_key").equals(in.optString("notification_group_key"))) {
                throw new Failure(400, "This group already has preferences.", "notification_group_key");
            }
        }
        JSONObject preference = new JSONObject().put("id", store.next()).put("notification_group_key", in.getString("notification_group_key"))
                .put("channels", in.getJSONObject("channels"));
        preferences.put(preference);
        return preference;
    }

    private JSONObject notifications(JSONObject c, int days) throws Exception {
        JSONArray all = c.getJSONArray("notifications"), results = new JSONArray();
        ZonedDateTime since = store.now().minusDays(days);
        for (int i = all.length() - 1; i >= 0; i--) {
            if (!store.parseTime(all.getJSONObject(i).getString("created_at")).isBefore(since)) results.put(noteTimes(all.getJSONObject(i), "created_at"));
        }
        return new JSONObject().put("results", results);
    }

    private JSONObject announcements() throws Exception {
        JSONArray all = store.data.getJSONArray("announcements"), results = new JSONArray();
        ZonedDateTime now = store.now();
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            if (!store.parseTime(a.getString("start_date")).isAfter(now) && store.parseTime(a.getString("end_date")).isAfter(now)) {
                results.put(noteTimes(a, "start_date", "end_date"));
            }
        }
        return new JSONObject().put("results", results);
    }

    /** A copy of a notification or announcement with its times [keys] as the notification detail reads them (+0100). */
    private JSONObject noteTimes(JSONObject item, String... keys) throws Exception {
        JSONObject copy = new JSONObject(item.toString());
        for (String key : keys) copy.put(key, BackendStore.NOTE_TIME.format(store.parseTime(item.getString(key))));
        return copy;
    }

    private JSONObject product(String id) throws Exception {
        if (store.data.getJSONObject("product").getInt("id") != Integer.parseInt(id)) throw new Failure(404, "This product does not exist.", null);
        return store.data.getJSONObject("product");
    }

    private JSONObject operatorCategories(String id) throws Exception {
        JSONObject operator = find(store.data.getJSONArray("operators"), id);
        JSONArray wanted = operator.getJSONArray("requirement_categories"), results = new JSONArray();
        for (int i = 0; i < wanted.length(); i++) results.put(find(store.data.getJSONArray("requirement_categories"), wanted.getString(i)));
        return new JSONObject().put("results", results);
    }

    private JSONObject purchaseCredit(JSONObject c, JSONObject in) throws Exception {
        JSONArray matrix = store.data.getJSONArray("credit_matrix");
        for (int i = 0; i < matrix.length(); i++) {
            JSONArray row = matrix.getJSONArray(i);
            if (row.getDouble(0) == in.optDouble("credit_amount") && row.getDouble(1) == in.optDouble("credit_purchasing_price")) {
                c.put("credit_balance", round(c.optDouble("credit_balance", 0) + row.getDouble(0)));
                return new JSONObject().put("message", row.getDouble(0) + " credits were added.").put("wallet", new JSONObject()
                        .put("id", c.getInt("customer_id")).put("credit_balance", c.getDouble("credit_balance")).put("credit_cards", c.getJSONArray("payment_methods")));
            }
        }
        throw new Failure(400, "This credit pack is not sold.", "credit_amount");
    }

    private Object deletePaymentMethod(JSONObject c, int id) throws Exception {
        boolean wasDefault = find(c.getJSONArray("payment_methods"), String.valueOf(id)).optBoolean("default");
        remove(c.getJSONArray("payment_methods"), String.valueOf(id));
        if (wasDefault && c.getJSONArray("payment_methods").length() > 0) c.getJSONArray("payment_methods").getJSONObject(0).put("default", true);
        return new JSONObject();
    }

    private JSONObject defaultPaymentMethod(JSONObject c, int id) throws Exception {
        JSONArray methods = c.getJSONArray("payment_methods");
        find(methods, String.valueOf(id));
        for (int i = 0; i < methods.length(); i++) methods.getJSONObject(i).put("default", methods.getJSONObject(i).getInt("id") == id);
        return new JSONObject();
    }

    /** The payment method Stripe holds for the confirmed setup intent joins the customer's saved ones, as the lists read them. */
    private JSONObject confirmSetupIntent(JSONObject c, String intentId) throws Exception {
        JSONObject method = StripeApi.setupIntentPaymentMethod(intentId);
        if (method == null) throw new Failure(400, "This setup intent is not confirmed.", "setup_intent_id");
        String type = method.getString("type");
        JSONArray methods = c.getJSONArray("payment_methods");
        methods.put(new JSONObject().put("id", store.next()).put("type", type).put("data", method.getJSONObject(type))
                .put("name", method.getJSONObject("metadata").optString("card_name", method.getJSONObject("billing_details").optString("name")))
                .put("default", methods.length() == 0).put("expired", false));
        return new JSONObject().put("id", intentId).put("status", "succeeded");
    }

    private JSONObject intent(String kind, JSONObject in) throws Exception {
        String id = kind + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        return new JSONObject().put("id", id).put("client_secret", id + "_secret_" + Integer.toHexString(random.nextInt()))
                .put("amount", in.opt("amount"));
    }

    private JSONObject payzone(JSONObject c, JSONObject in) throws Exception {
        String token = UUID.randomUUID().toString();
        return new JSONObject().put("customerToken", token).put("url", address + "/payzone/" + token + "?amount=" + in.optInt("amount"));
    }

    /** The item of a list whose "id" is id (numbers and uuids alike). */
    private static JSONObject find(JSONArray items, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("id").equals(id)) return items.getJSONObject(i);
        }
        throw new Failure(404, "Not found.", null);
    }

    private static Raw remove(JSONArray items, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString("id").equals(id)) {
                items.remove(i);
                return new Raw(204, null, new byte[0]);
            }
        }
        throw new Failure(404, "Not found.", null);
    }

    // --- Outside hosts -----------------------------------------------------------------------------

    /** Google geocoding: by "latlng" the nearest stop, by "address" the stops whose name or address holds it, by "place_id" that stop. */
    private JSONObject geocode(Call c) throws Exception {
        // The key parameter is ignored, whereas Google answers REQUEST_DENIED without a valid key.
        // A call with none of latlng, address or place_id gives ZERO_RESULTS here, whereas Google
        // gives INVALID_REQUEST. The results also lack the address_components that Google's carry.
        JSONArray nodes = store.data.getJSONArray("nodes"), results = new JSONArray();
        if (c.in.has("latlng")) {
            String[] at = c.in.getString("latlng").split(",");
            // Reverse geocoding yields at most the nearest stop within walking distance, so a
            // point far from every stop gives nothing, whereas Google names an address for any
            // point.
            JSONObject node = store.nearestNode(Double.parseDouble(at[0]), Double.parseDouble(at[1]), store.data.optDouble("max_walking_meters", 1500));
            if (node != null) results.put(geocoded(node));
        }
        for (int i = 0; i < nodes.length(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            String text = (node.getString("name") + " " + node.optString("address")).toLowerCase();
            if (c.in.has("address") && !c.in.getString("address").isEmpty() && text.contains(c.in.getString("address").toLowerCase())
                    || c.in.optString("place_id").equals("node-" + node.getInt("id"))) results.put(geocoded(node));
        }
        return new JSONObject().put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS").put("results", results);
    }

    private JSONObject geocoded(JSONObject node) throws Exception {
        JSONObject place = store.place(node);
        return new JSONObject().put("formatted_address", place.getString("address")).put("name", node.getString("name"))
                .put("place_id", place.getString("place_id")).put("types", new JSONArray().put("transit_station"))
                .put("geometry", new JSONObject().put("location", new JSONObject().put("lat", place.getDouble("latitude")).put("lng", place.getDouble("longitude"))));
    }

    /** Google place autocomplete: the stops whose name or address holds the input. */
    private JSONObject autocomplete(Call c) throws Exception {
        JSONArray nodes = store.data.getJSONArray("nodes"), predictions = new JSONArray();
        String input = c.in.optString("input").toLowerCase();
        // With no input this gives ZERO_RESULTS, whereas Google answers INVALID_REQUEST. Every
        // matching stop is listed rather than at most five, and the predictions lack Google's
        // structured_formatting, terms, matched_substrings and types.
        for (int i = 0; i < nodes.length() && !input.isEmpty(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            String description = node.getString("name") + ", " + node.optString("address");
            if (description.toLowerCase().contains(input)) {
                predictions.put(new JSONObject().put("place_id", "node-" + node.getInt("id")).put("description", description));
            }
        }
        return new JSONObject().put("status", predictions.length() > 0 ? "OK" : "ZERO_RESULTS").put("predictions", predictions);
    }

    /** OSRM walking route "lng,lat;lng,lat": the straight line, walked at the data's walking speed. */
    private JSONObject walkingRoute(String points) throws Exception {
        // Only the first two coordinates are used, whereas OSRM gives one leg for each pair in a
        // longer list. The answer lacks OSRM's waypoints and the route's own geometry, and it
        // always has steps, whereas OSRM lists steps only when steps=true is asked for.
        String[] ends = points.split(";");
        String[] a = ends[0].split(","), b = ends[1].split(",");
        double lat1 = Double.parseDouble(a[1]), lng1 = Double.parseDouble(a[0]), lat2 = Double.parseDouble(b[1]), lng2 = Double.parseDouble(b[0]);
        double meters = round(BackendStore.meters(lat1, lng1, lat2, lng2)), seconds = round(meters / (store.data.optDouble("walking_kmh", 4.8) / 3.6));
        StringBuilder line = new StringBuilder();
        long[] fixed = {Math.round(lat1 * 1e5), Math.round(lng1 * 1e5), Math.round(lat2 * 1e5), Math.round(lng2 * 1e5)};
        for (int i = 0; i < 4; i++) {
            // Encoded polyline: each value is the change from the one before, zig-zag signed, in 5-bit chunks.
            long v = fixed[i] - (i < 2 ? 0 : fixed[i - 2]);
            v = v < 0 ? ~(v << 1) : v << 1;
            for (; v >= 0x20; v >>= 5) line.append((char) ((0x20 | (v & 0x1f)) + 63));
            line.append((char) (v + 63));
        }
        JSONObject step = new JSONObject().put("geometry", line.toString()).put("distance", meters).put("duration", seconds).put("name", "");
        JSONObject leg = new JSONObject().put("distance", meters).put("duration", seconds).put("steps", new JSONArray().put(step));
        return new JSONObject().put("code", "Ok").put("routes", new JSONArray().put(new JSONObject()
                .put("distance", meters).put("duration", seconds).put("legs", new JSONArray().put(leg))));
    }

    /**
     * Phrase over-the-air translations for a locale: the app's own strings (the data's strings_dir,
     * values/ overlaid with values-LANG/ and values-LANG-rREGION/) as an Android resources file. The
     * first request is redirected to the same URL with the strings' version; a client that already
     * has that version (current_version) gets 304.
     */
    private Object translations(Call c, String locale) throws Exception {
        String[] parts = locale.split("[-_]");
        File res = new File(store.data.optString("strings_dir", "src/main/res"));
        Map<String, String> strings = new LinkedHashMap<>();
        for (String dir : new String[]{"values", "values-" + parts[0], parts.length > 1 ? "values-" + parts[0] + "-r" + parts[1] : "values-"}) {
            File[] files = new File(res, dir).listFiles((d, name) -> name.endsWith(".xml"));
            for (int i = 0; files != null && i < files.length; i++) {
                Matcher m = STRING.matcher(new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.UTF_8));
                while (m.find()) strings.put(m.group(2), m.group());
            }
        }
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + String.join("\n", strings.values()) + "\n</resources>\n";
        String version = Integer.toHexString(xml.hashCode());
        if (!c.in.has("version")) {
            String query = c.exchange.getRequestURI().getRawQuery();
            return new Raw(302, address + c.path + "?" + (query == null ? "" : query + "&") + "version=" + version, new byte[0]);
        }
        if (version.equals(c.in.optString("current_version"))) return new Raw(304, null, new byte[0]);
        return new Raw(200, "application/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The captcha service: a new captcha (id and a GIF of four digits), or "audio/gtts/ID", one tone a digit. */
    private Object captcha(String rest) throws Exception {
        if (rest.startsWith("audio/gtts/")) {
            String answer = store.captchas.get(rest.substring(11));
            if (answer == null) throw new Failure(404, "Not found.", null);
            return new Raw(200, "audio/wav", tones(answer));
        }
        String id = UUID.randomUUID().toString(), answer = String.format("%04d", random.nextInt(10000));
        store.captchas.put(id, answer);
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 40; y++) image.setRGB(x, y, 0xFFFFFF);
        }
        for (int d = 0; d < 4; d++) {
            for (int s = 0; s < 7; s++) {
                if ((DIGITS[answer.charAt(d) - '0'] >> s & 1) == 0) continue;
                int[] r = SEGMENTS[s];
                for (int x = r[0]; x < r[0] + r[2]; x++) {
                    for (int y = r[1]; y < r[1] + r[3]; y++) image.setRGB(4 + d * 24 + x, y + 1, 0x202020);
                }
            }
        }
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", gif);
        return new JSONObject().put("id", id).put("img", "data:image/gif;base64," + Base64.getEncoder().encodeToString(gif.toByteArray()));
    }

    /** A WAV file (8 kHz, 8 bit, mono) with a short tone for each digit, higher for higher digits. */
    private static byte[] tones(String digits) {
        int rate = 8000, each = rate * 2 / 5, size = each * digits.length();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        int[] header = {0x46464952, 36 + size, 0x45564157, 0x20746d66, 16, 0x10001, rate, rate, 0x80001, 0x61746164, size};
        for (int word : header) {
            for (int i = 0; i < 4; i++) wav.write(word >> (8 * i));
        }
        for (int d = 0; d < digits.length(); d++) {
            for (int i = 0; i < each; i++) {
                wav.write(i < each * 3 / 4 ? (int) (128 + 60 * Math.sin(2 * Math.PI * (400 + 100 * (digits.charAt(d) - '0')) * i / rate)) : 128);
            }
        }
        return wav.toByteArray();
    }
}
