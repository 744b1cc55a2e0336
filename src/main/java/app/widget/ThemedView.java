/*
 * Empty marker interface that declares no members.
 */
package app.widget;

public interface ThemedView{
}
