// Stand-in for Compose's EnterTransition.
package search;

public class SearchFilter {
}
