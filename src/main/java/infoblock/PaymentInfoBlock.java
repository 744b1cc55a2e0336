/*
 * Creates a single TextView holding the payment info string and makes it the block's only child,
 * clearing whatever the block held. The view is kept in textView so it can be changed later.
 */
package infoblock;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import io.ralbetia.padamvx.R;

/**
 * The note under a new payment method's form that says where its details go, shown in the given
 * block.
 */
public final class PaymentInfoBlock {
    public final TextView textView;

    public PaymentInfoBlock(Context context, ViewGroup block) {
        textView = new TextView(context);
        textView.setText(R.string.wallet_payment_info);
        block.removeAllViews();
        block.addView(textView);
    }
}
