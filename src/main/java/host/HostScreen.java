/*
 * Builds the credits block in code in the constructor, so the views exist as soon as the object
 * does. A vertical root holds, from top to bottom, the title block, the separator, the button and
 * the amount line. That root replaces whatever the given layout held before. The listener is
 * captured by the button's click handler, so it is called on every tap for as long as the view
 * lives.
 */
package host;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ContentBinding;

import io.ralbetia.padamvx.R;

import listener.CreditsListener;

/**
 * The credits block of a payment section, built into the given layout: its title block, the
 * separator under it, the button that asks the screen for more credits (under the block's title),
 * and the credits the payment takes.
 * The binding holds the title block (container), the separator (content) and the button (details).
 */
public final class HostScreen {
    public final ContentBinding binding;
    public final double amount;
    public final CreditsListener listener;

    public HostScreen(Context context, LinearLayout layout, double amount, CreditsListener listener) {
        this.amount = amount;
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ConstraintLayout titleBlock = new ConstraintLayout(context);
        TextView title = new TextView(context);
        title.setText(R.string.credits_block_title);
        titleBlock.addView(title);
        AppCompatImageView separator = new AppCompatImageView(context, null);
        CardView referralButton = new CardView(context, null);
        // The title's text is read when the button is tapped, not when the block is built, so the
        // value passed is whatever the title shows at that moment.
        referralButton.setOnClickListener(view -> listener.onPromoCodeSubmitted(title.getText().toString()));
        TextView amountView = new TextView(context);
        // The amount is passed as the format argument of the string resource, so how it looks
        // depends on that resource's placeholder.
        amountView.setText(context.getString(R.string.credits_block_amount, amount));
        root.addView(titleBlock);
        root.addView(separator);
        root.addView(referralButton);
        root.addView(amountView);
        // The layout's earlier views are removed first, so building a second block in the same
        // layout replaces the first instead of stacking under it.
        layout.removeAllViews();
        layout.addView(root);
        // amountView is added to the root but not handed to the binding, so code can reach it only
        // through the root.
        this.binding = new ContentBinding(root, titleBlock, separator, referralButton, 21);
    }
}
