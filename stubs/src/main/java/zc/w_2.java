// Stand-in for OkHttp's Protocol (minified name): the protocols a connection can speak.
package zc;

public enum w_2 {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    HTTP_2,
    H2_PRIOR_KNOWLEDGE,
    QUIC
}
