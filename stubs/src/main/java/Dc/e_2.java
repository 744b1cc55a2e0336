// Stand-in for OkHttp's ExchangeFinder (minified Dc.e): told of an exchange's failure (c), after which
// it finds the next route; nothing here finds routes.
package Dc;

import java.io.IOException;

public class e_2 {
    /**
     * Nothing is recorded here, while OkHttp counts the failure as a refused stream, a shutdown or
     * another failure, which it uses to decide whether to retry.
     */
    public void c(IOException e) {
    }
}
