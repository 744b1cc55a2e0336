/*
 * Mutable holder for the token client, endpoint, current token and session.
 */
package app.auth;

import app.markers.PaymentSession;

public final class AuthState {
    public TokenClient tokenClient;
    public String endpoint;
    public AccessToken token;
    public PaymentSession httpClient;
}
