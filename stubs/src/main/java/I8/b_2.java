// Stand-in for libphonenumber's MetadataLoader (minified name): d() opens a metadata file by path,
// or gives null when there is none.
package I8;

import java.io.InputStream;

public interface b_2 {
    InputStream d(String path);
}
