// Stand-in for OkHttp's Response.Builder (minified zc.x) as an exchange reads the response headers
// into it: the exchange that made it (m).
package zc;

public class x_2 {
    public Object m;
}
