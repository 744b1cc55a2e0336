/*
 * Holds a title, content and image resource in final fields, with equality, hashing and text
 * output over all three, each of which may be null.
 */
package app.torlalix;

import runtime.TypeChecks;

import com.stripe.android.financialconnections.ui.s_2;
import com.stripe.android.financialconnections.ui.v_2;
import com.stripe.android.financialconnections.ui.w_2;

public final class BulletUi {
    public final w_2 content;
    public final s_2 imageResource;
    public final w_2 title;

    public BulletUi(v_2 title, v_2 content, s_2 imageResource) {
        this.title = title;
        this.content = content;
        this.imageResource = imageResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletUi)) {
            return false;
        }
        BulletUi bulletUi = (BulletUi) obj;
        // Fields are compared null-safely, so two bulletins with the same null fields are equal.
        if (!TypeChecks.areEqual(this.title, bulletUi.title) || !TypeChecks.areEqual(this.content, bulletUi.content) || !TypeChecks.areEqual(this.imageResource, bulletUi.imageResource)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        w_2 titleValue = this.title;
        // Each field contributes its hash, or 0 when null, combined as (title*31 + content)*31 +
        // image. With hashes 1, 2 and 3 that gives (31 + 2)*31 + 3 = 1026.
        int hashCode = (titleValue == null ? 0 : titleValue.hashCode()) * 31;
        w_2 contentValue = this.content;
        int hashCode2 = (hashCode + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
        s_2 image = this.imageResource;
        return hashCode2 + (image != null ? image.hashCode() : 0);
    }

    public final String toString() {
        // The label reads "BulletUI", not the class name's casing.
        return "BulletUI(title=" + this.title + ", content=" + this.content + ", imageResource=" + this.imageResource + ')';
    }
}
