// Stand-in for Compose's Composition (minified name); the code only holds one.
package O;

public class w_2 {
}
