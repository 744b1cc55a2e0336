// Stand-in for OkHttp's EventListener (minified zc.b): told of a call's steps; the code only holds
// one.
package zc;

public class b_2 {
}
