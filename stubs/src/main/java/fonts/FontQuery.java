// Stand-in for androidx.core's FontRequest: the provider, the query and the certificate sets.
package fonts;

import java.util.List;

public class FontQuery {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<List<byte[]>> certificates;

    /**
     * No null checks here, unlike FontRequest, which throws on a null argument.
     */
    public FontQuery(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
