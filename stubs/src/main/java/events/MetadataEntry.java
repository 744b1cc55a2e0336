// Stand-in for libphonenumber's PhoneMetadata, the metadata entry of one region that the metadata
// containers take in.
package events;

public class MetadataEntry {
}
