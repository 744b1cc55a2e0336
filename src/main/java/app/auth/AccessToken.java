package app.auth;

import java.util.Date;

public final class AccessToken {
    public final boolean expired;
    public final String token;

    public AccessToken(long ttl, String token, String tokenType) {
        this.token = token;
        Date gen = new Date();
        // ttl is in seconds (the token response's expires_in), so 3600 gives an expiry an hour later.
        Date exp = new Date(gen.getTime() + ttl * 1000);
        // Evaluated once, when the token is created
        expired = new Date().after(exp);
    }
}
