// Stand-in for budiyev's CodeScanner: while its preview runs, each frame the camera stand-in
// delivers (onFrame, with the code it holds) goes to the decode callback; a frame without a code
// is skipped; a camera failure goes to the error callback. Frames come from the test's own calls.
package com.budiyev.android.codescanner;

import android.content.Context;

import barcode.ScanResult;

public final class CodeScanner {
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public interface DecodeCallback {
        void onDecoded(ScanResult result);
    }

    public interface ErrorCallback {
        void onError(Throwable error);
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        this.errorCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /** A camera frame holding the given code text (null for none); decoded only while previewing. */
    public void onFrame(String code) {
        if (previewActive && code != null && decodeCallback != null) {
            // The preview stays on after a decode here, so every later frame decodes too, while
            // budiyev's default single scan mode stops after the first code.
            decodeCallback.onDecoded(new ScanResult(code));
        }
    }

    /** The camera failing. */
    public void onCameraError(Throwable error) {
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
    }
}
