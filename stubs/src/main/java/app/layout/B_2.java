// Stand-in for Compose's Measurable (minified name): a child a layout measures.
package app.layout;

public interface B_2 {
}
