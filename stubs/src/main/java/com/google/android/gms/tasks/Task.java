// Stand-in for Google Play services' Task: whether it succeeded (g) and its result (d).
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean g();

    public abstract Object d();
}
