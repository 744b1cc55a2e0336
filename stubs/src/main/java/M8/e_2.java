// Stand-in for libphonenumber's MultiFileModeFileNameProvider (minified name): made from the path
// prefix of the metadata files, one per region (plain; only built).
package M8;

public final class e_2 {
    public e_2(String pathPrefix) {
    }
}
