// Stand-in for Compose's Measurable (minified name): a child a layout measures; g is its parent
// data (none unless a child carries some).
package app.layout;

public interface B_2 {
    default Object g() {
        return null;
    }
}
