// Stand-in for Compose UI's layout node constructor reference.
package nodes;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<UiNode> {
}
