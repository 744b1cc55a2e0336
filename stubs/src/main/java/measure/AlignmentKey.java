// Stand-in for Compose's AlignmentLine: the key a layout's alignment positions are kept under.
package measure;

public final class AlignmentKey {
}
