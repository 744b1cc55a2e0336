// Stand-in for libphonenumber's region-code key provider: a metadata container files an entry
// under its region code (id).
package extractors;

import I8.h_2;

import app.syvotro.ValueExtractor;

public final class DebugMetaExtractor implements ValueExtractor {
    @Override
    public Object extract(h_2 doc) {
        return doc.id;
    }
}
