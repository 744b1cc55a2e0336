// Stand-in for Material's ripple Indication; this host draws no ripple, it only marks presses as
// shown by one.
package ripple;

import clicks.PressFeedback;

public class RippleFeedback implements PressFeedback {
}
