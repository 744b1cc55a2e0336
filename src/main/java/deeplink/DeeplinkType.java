/*
 * Each constant pairs a link path with a login flag and the parameter names the link requires.
 * Each list is built once per constant, and every reader sees that same mutable list.
 */
package deeplink;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The deep links the app opens, by the path they come with: the parameters each takes and whether
 * it needs a signed-in user. A territory link names a territory; a search link gives where from,
 * where to, when and for how many; a proposition link names a search request and one of its
 * propositions; a booking link names a booking; a reset password link (the reset email's) gives the
 * reset's token.
 */
public enum DeeplinkType {
    TERRITORY("territory", false, "territory"),
    SEARCH("search", false, "departure_latitude", "departure_longitude", "departure_address", "departure_display_name",
            "destination_latitude", "destination_longitude", "destination_address", "destination_display_name",
            "requested_departure_time", "requested_arrival_time", "passengers_number", "territory"),
    /**
     * Only PROPOSITION and BOOKING set requiresLogin.
     */
    PROPOSITION("proposition", true, "request_id", "proposition_id"),
    BOOKING("booking", true, "booking_id", "reservation_id"),
    RESET_PASSWORD("reset-password", false, "token");

    public final String path;
    public final boolean requiresLogin;
    public final ArrayList<String> mandatoryParams;

    /**
     * The varargs are copied into a new ArrayList, so SEARCH carries twelve names and TERRITORY
     * one.
     */
    DeeplinkType(String path, boolean requiresLogin, String... mandatoryParams) {
        this.path = path;
        this.requiresLogin = requiresLogin;
        this.mandatoryParams = new ArrayList<>(Arrays.asList(mandatoryParams));
    }
}
