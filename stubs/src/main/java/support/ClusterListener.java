// Stand-in for the configuration of Material's TabLayoutMediator callback (kind 1 of the lambdas
// the shrinker merged under this name): the title of each tab, by position.
package support;

import java.util.List;

public final class ClusterListener {
    public final List tabTitles;

    public ClusterListener(int kind, List tabTitles) {
        this.tabTitles = tabTitles;
    }
}
