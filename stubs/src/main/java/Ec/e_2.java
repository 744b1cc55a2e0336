// Stand-in for OkHttp's ExchangeCodec (minified Ec.e): the connection it writes on (h) and the
// response headers it reads (g, told whether a 100-continue is expected).
package Ec;

public interface e_2 {
    Object h();

    zc.x_2 g(boolean expectContinue);
}
