// Stand-in for the state of a bottom sheet.
package flow;

public class FlowState {
}
