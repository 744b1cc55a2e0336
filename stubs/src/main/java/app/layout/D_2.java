// Stand-in for Compose's MeasureResult (minified name): alignment lines (a), placing the children
// (d), height (e) and width (g).
package app.layout;

import java.util.Map;

public interface D_2 {
    Map a();

    void d();

    int e();

    int g();
}
