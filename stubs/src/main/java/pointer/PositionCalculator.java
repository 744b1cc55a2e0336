// Stand-in for Compose's PositionCalculator: turns a position on the screen into one in the root.
package pointer;

public interface PositionCalculator {
    /**
     * Has no localToScreen, which Compose's PositionCalculator also declares.
     */
    long screenToLocal(long position);
}
