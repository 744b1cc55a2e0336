// Stand-in for a minified interface that the merged class app.billing.StringFormatter declares; it
// asks for no members.
package items;

public interface ItemSource {
}
