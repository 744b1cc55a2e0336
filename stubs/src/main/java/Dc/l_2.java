// Stand-in for OkHttp's RealConnection (minified Dc.l) as an exchange's failure updates it: its
// refused streams (n), whether it takes no new exchanges (j_2), its route failures (l), its HTTP/2
// connection (g_2), its successes (m) and its route (b); d records a failed route with the client.
package Dc;

import java.io.IOException;

public class l_2 {
    public int n;
    public boolean j_2;
    public int l;
    public Object g_2;
    public int m;
    public Object b;

    /**
     * Nothing is recorded here, while OkHttp adds the failed route to the client's route database
     * and tells the proxy selector of the failure when the proxy isn't direct.
     */
    public static void d(Object client, Object route, IOException failure) {
    }
}
