// Stand-in for Firebase components' Event (minified y5.c), which the merged event handler takes
// (plain).
package y5;

public class c_2 {
}
