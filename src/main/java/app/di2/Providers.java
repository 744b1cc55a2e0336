/*
 * Shared ValueFactory constants, created once when the class loads and reused by every component
 * that reads them. The names do not follow the argument; for example, twoFactory is built with 5.
 */
package app.di2;

import app.di.ValueFactory;

public abstract class Providers {
    public static final ValueFactory threeFactory = new ValueFactory(3);
    public static final ValueFactory fourFactory = new ValueFactory(4);
    public static final ValueFactory twoFactory = new ValueFactory(5);
    public static final ValueFactory fiveFactory = new ValueFactory(6);
    public static final ValueFactory sixFactory = new ValueFactory(7);
}
