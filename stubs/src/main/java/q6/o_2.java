// Stand-in for Stripe's analytics request executor (minified name): a() sends a request.
package q6;

import java.util.Map;

public interface o_2 {
    void a(Map request);
}
