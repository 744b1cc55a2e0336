// Stand-in for Compose's ColumnScopeInstance: the receiver of a column's content.
package layout;

public class ColumnReceiver {
    public static final ColumnReceiver INSTANCE = new ColumnReceiver();
}
