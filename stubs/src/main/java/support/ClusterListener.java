// Stand-in for the configuration of Material's TabLayoutMediator callback: the title of each tab,
// by position.
package support;

import java.util.List;

public final class ClusterListener {
    public final List tabTitles;

    public ClusterListener(List tabTitles) {
        this.tabTitles = tabTitles;
    }
}
