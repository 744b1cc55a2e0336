/*
 * An immutable value pairing a client secret with a maximum attempt count, with equality, hashing
 * and a text form over both fields.
 */
package app.net.continuations;

import runtime.TypeChecks;

public final class ClientConfig {
    public final String clientSecret;
    public final int maxAttempts;

    public ClientConfig(String str, int i) {
        TypeChecks.checkNotNullParameter(str, "clientSecret");
        this.clientSecret = str;
        this.maxAttempts = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientConfig)) {
            return false;
        }
        ClientConfig clientConfig = (ClientConfig) obj;
        if (!TypeChecks.areEqual(this.clientSecret, clientConfig.clientSecret)) {
            return false;
        }
        return this.maxAttempts == clientConfig.maxAttempts;
    }

    public final int hashCode() {
        // Uses both fields, so equal configs hash equally; two configs differing only by 1 in
        // maxAttempts differ by 1 in hash.
        return Integer.hashCode(this.maxAttempts) + this.clientSecret.hashCode() * 31;
    }

    public final String toString() {
        return "Config(clientSecret=" + this.clientSecret + ", maxAttempts=" + this.maxAttempts + ")";
    }
}
