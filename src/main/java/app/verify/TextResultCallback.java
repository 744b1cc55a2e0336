/*
 * Single-method callback that receives one string result through onResult.
 */
package app.verify;

public interface TextResultCallback {
    void onResult(String str);
}
