// Stand-in for OkHttp's HTTP/2 ErrorCode (minified Gc.b), as far as the codes the code checks.
package Gc;

public enum b_2 {
    REFUSED_STREAM,
    CANCEL
}
