// Stand-in for OkHttp's Call: the request whose response or failure a callback is given; the code
// calls none of its members.
package calls;

public final class HttpCall {
}
