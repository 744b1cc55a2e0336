// Stand-in for ConstraintLayout's solver PriorityGoalRow, which its goal variable accessor belongs
// to (plain).
package pooling;

public final class PoolOwner {
}
