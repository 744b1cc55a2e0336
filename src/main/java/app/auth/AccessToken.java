package app.auth;

import java.util.Date;

public final class AccessToken {
    private final Date exp;
    public final String token;

    public AccessToken(long ttl, String token, String tokenType) {
        this.token = token;
        Date gen = new Date();
        // ttl is in seconds (the token response's expires_in), so 3600 gives an expiry an hour later.
        exp = new Date(gen.getTime() + ttl * 1000);
    }

    // Evaluated on each read, so a token kept past its lifetime reads as expired
    public boolean getExpired() {
        return new Date().after(exp);
    }
}
