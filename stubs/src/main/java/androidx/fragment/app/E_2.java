// Stand-in for AndroidX's minified class androidx.fragment.app.E, a shrinker-merged class whose
// first constructor argument picks its role; role 1 is the LayoutInflater factory that hands each
// view to an AppCompatDelegate's createView.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

public final class E_2 implements LayoutInflater.Factory2 {
    private final int role;
    private final Object target;

    public E_2(int role, Object target) {
        this.role = role;
        this.target = target;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (role == 1) {
            return ((AppCompatDelegate) target).createView(parent, name, context, attrs);
        }
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
