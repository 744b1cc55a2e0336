// Stand-in for Compose's Constraints, boxed (minified name): the packed bounds of a measurement.
package L0;

public class a_2 {
    public final long value;

    public a_2(long value) {
        this.value = value;
    }
}
