// Stand-in for Compose's PressInteraction: a press at a position (a packed Offset), and its release
// or cancellation.
package interaction;

public final class PressInteraction {
    private PressInteraction() {
    }

    public static final class Press {
        public final long position;

        public Press(long position) {
            this.position = position;
        }
    }

    public static final class Release {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }
    }

    public static final class Cancel {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }
    }
}
