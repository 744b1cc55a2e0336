/*
 * Holds one shared default Dimension built from the value 8.
 */
package app.constants;

import app.di.Dimension;

public abstract class Sizes {
    public static final Dimension DEFAULT = new Dimension(8);
}
