/*
 * Reports the Class that an implementing adapter handles.
 */
package lanrara;

public interface ClassProvider {
    public Class getType();
}
