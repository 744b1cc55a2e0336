/*
 * Each view has its own listener. onClick checks kind and does nothing for any kind other than 24,
 * so an unmatched kind is silently ignored.
 */
package clicks;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

/**
 * Click handler of the main screen, told apart by kind: 24 opens the side menu of the main
 * activity.
 */
public final class BookingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BookingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 24) {
            // The target must be the main activity and its layout must hold drawer_layout;
            // otherwise the cast or the lookup fails.
            MainActivity activity = (MainActivity) target;
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        }
    }
}
