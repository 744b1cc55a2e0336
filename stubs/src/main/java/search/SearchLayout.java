// Stand-in for Compose's ExitTransition.
package search;

public class SearchLayout {
}
