// Stand-in for Compose's SubcomposeSlotReusePolicy; NONE keeps no slot for reuse.
package app.subcompose;

public final class SlotPolicies {
    public static final SlotPolicies NONE = new SlotPolicies();

    private SlotPolicies() {
    }
}
