// Stand-in for Compose's Remeasurement (minified r0.U): a asks for the layout to be measured again.
package r0;

public interface U_2 {
    void a();
}
