// Stand-in for the Compose state the merged class keeps beside a keyboard controller (plain; only
// held).
package core;

public class ValueState {
}
