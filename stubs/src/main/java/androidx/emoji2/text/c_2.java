// Stand-in for emoji2's API 28 signature helper, reading the signing certificates.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import emojihelpers.SignatureHelper;

public class c_2 extends SignatureHelper {
    @Override
    public Signature[] signingSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                .getApkContentsSigners();
    }
}
