// Stand-in for Stripe's CardScanActivity: the screen that hosts the card scanner, on the
// AppCompatActivity stand-in; M is its companion's slot.
package com.stripe.android.ui.core.cardscan;

import androidx.appcompat.app.AppCompatActivity;

public class CardScanActivity extends AppCompatActivity {
    public static int M;
}
