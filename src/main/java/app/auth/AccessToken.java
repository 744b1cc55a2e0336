package app.auth;

import java.util.Date;

public final class AccessToken {
    public final boolean expired;
    public final String token;

    public AccessToken(long ttl, String token, String tokenType) {
        this.token = token;
        Date gen = new Date();
        // ttl is added directly to milliseconds, so 3600 gives an expiry 3.6 seconds later.
        Date exp = new Date(gen.getTime() + ttl);
        // Evaluated once, when the token is created
        expired = new Date().after(exp);
    }
}
