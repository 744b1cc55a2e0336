// Stand-in for Compose's IndicationInstance: how one component draws its presses; nothing is drawn
// on this host.
package indication;

public interface IndicationInstance {
}
