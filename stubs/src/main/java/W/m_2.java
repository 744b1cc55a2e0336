// Stand-in for Compose's Saver (minified name): the pair of functions that save a value and
// restore it.
package W;

import saveable.StateSaver;

public class m_2 extends StateSaver {
    public m_2(Object save, Object restore) {
        super(save, restore);
    }
}
