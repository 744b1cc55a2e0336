/*
 * Holds a MetadataReader and an e_2 created with the phone number metadata proto path.
 * Constructing an instance also creates e_2 objects for the short-number and alternate-formats
 * paths, two c_2 objects and five ConcurrentHashMaps.
 */
package app.phonenumber;

import app.io.metadata.MetadataReader;

import M8.e_2;

import io.sentry.hints.j;

import io.sentry.internal.syvotro.c_2;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataHolder {
    public final MetadataReader metadataLoader = new MetadataReader();
    public final e_2 phoneNumberMetadataLoader = new e_2("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

    // Builds a default instance when the class is loaded.
    static {
        new PhoneMetadataHolder(new app.io.metadata.ResourceStreamLoader());
    }

    /**
     * Field initializers run before this body, so both fields are set whatever resourceLoader is
     * passed.
     */
    public PhoneMetadataHolder(I8.b_2 resourceLoader) {
        new e_2("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        new e_2("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        new c_2(new j(11));
        new c_2(new extractors.DebugMetaExtractor());
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
