/*
 * Both scanner callbacks are wrapped in a TaskRunnable and passed to runOnUiThread, so they run on
 * the main thread whichever thread the scanner calls them on. The decoded result goes with kind 3
 * and this screen, and the error message goes with kind 4. The preview starts in onResume and
 * resources are released in onPause, so the camera is held only while the screen is in front.
 */
package io.ralbetia.padamvx.utils.CodeScanner;

import android.os.Bundle;

import app.input.TaskRunnable;
import app.navigation.BaseActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;

import io.ralbetia.padamvx.R;

/**
 * QR code scanner, opened from the current ride: the camera's preview runs while the screen
 * shows; the first code read is handed to the ride that holds itself for it (TaskRunnable kind 3:
 * the customer is boarded when the code is the booking's vehicle's, else told why not) and the
 * screen closes. A camera failure is told in a toast (kind 4).
 */
public final class CodeScannerActivity extends BaseActivity {
    public static final int scannerState = 0;

    public final String screenName = "Activity_QRCODE_SCANNER";
    public CodeScanner codeScanner;

    public CodeScannerActivity() {
        super(3, false);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_code_scanner);
        codeScanner = new CodeScanner(this, (CodeScannerView) findViewById(R.id.scannerView));
        codeScanner.setDecodeCallback(result -> runOnUiThread(new TaskRunnable(result, 3, this)));
        // String.valueOf turns a null message into the text "null" rather than passing null.
        codeScanner.setErrorCallback(error -> runOnUiThread(new TaskRunnable(this, 4, String.valueOf(error.getMessage()))));
    }

    @Override
    public final void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }

    @Override
    public final void onPause() {
        // Resources are released before super.onPause, so the camera is freed as the screen starts
        // to pause.
        codeScanner.releaseResources();
        super.onPause();
    }
}
