// Stand-in for ConstraintLayout's solver SolverVariable, as far as its nine goal strengths.
package pooling;

public final class PoolStorage {
    public final float[] values = new float[9];
}
