// Stand-in for the matrix helpers of Compose's ColorVectorConverter: matrix is the inverse of the
// Oklab M1 matrix (LMS to CIE XYZ), multiply the product of one of its columns with (x, y, z).
package enterexit;

public final class ColorMath {
    public static final float[] matrix = {1.2485008f, -0.032856926f, -0.057883114f, -0.48331892f, 1.1044513f,
            -0.3194066f, 0.19910365f, -0.07159331f, 1.202023f};

    private ColorMath() {
    }

    public static float multiply(int column, float x, float y, float z, float[] matrix) {
        return x * matrix[column] + y * matrix[column + 3] + z * matrix[column + 6];
    }
}
