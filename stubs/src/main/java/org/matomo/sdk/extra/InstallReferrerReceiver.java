// Stand-in for Matomo's InstallReferrerReceiver, as far as the tag it logs under (a).
package org.matomo.sdk.extra;

public final class InstallReferrerReceiver {
    public static final String a = "InstallReferrerReceiver";

    private InstallReferrerReceiver() {
    }
}
