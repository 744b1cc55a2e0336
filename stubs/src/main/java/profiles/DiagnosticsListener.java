// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback: told that the profile found is
// compressed, and the result code of an install with its data.
package profiles;

public interface DiagnosticsListener {
    void onDiagnosticCompressed();

    void onResult(int code, Object data);
}
