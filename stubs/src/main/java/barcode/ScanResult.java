// Stand-in for ZXing's Result: the text a scanned code holds.
package barcode;

public final class ScanResult {
    public final String text;

    public ScanResult(String text) {
        this.text = text;
    }
}
