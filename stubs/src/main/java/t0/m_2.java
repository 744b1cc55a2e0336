// Stand-in for Compose UI's layout node constructor reference (minified name).
package t0;

import nodes.NodeFactory;

public interface m_2 extends NodeFactory {
}
