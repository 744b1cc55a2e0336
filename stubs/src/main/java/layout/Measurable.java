// Stand-in for Compose's Measurable: something laid out within constraints, giving a Placeable.
package layout;

public interface Measurable {
    Placeable measure(long constraints);
}
