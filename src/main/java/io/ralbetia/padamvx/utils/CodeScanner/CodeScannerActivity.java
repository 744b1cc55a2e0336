package io.ralbetia.padamvx.utils.CodeScanner;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.navigation.BaseActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;

import io.ralbetia.padamvx.R;

/**
 * QR code scanner: the camera's preview runs while the screen shows; the first code read is
 * given back to the opening screen under "extra-scan-result" and the screen closes. A camera
 * failure is told in a toast.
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
        codeScanner.setDecodeCallback(result -> runOnUiThread(() -> {
            setResult(RESULT_OK, new Intent().putExtra("extra-scan-result", result.text));
            finish();
        }));
        codeScanner.setErrorCallback(error -> runOnUiThread(() -> Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        codeScanner.startPreview();
    }

    @Override
    public final void onPause() {
        codeScanner.releaseResources();
        super.onPause();
    }
}
