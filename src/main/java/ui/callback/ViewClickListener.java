/*
 * Callback contract invoked with the View that was clicked.
 */
package ui.callback;

import android.view.View;

public interface ViewClickListener {

    void onClick(View view);

}
