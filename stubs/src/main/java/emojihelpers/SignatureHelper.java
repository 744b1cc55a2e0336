// Stand-in for emoji2's helper that reads a package's signing signatures (before API 28).
package emojihelpers;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureHelper {
    public Signature[] signingSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
