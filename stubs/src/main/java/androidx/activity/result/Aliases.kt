// AndroidX's ActivityResultRegistryOwner under its minified name (h), the interface of that name.
package androidx.activity.result

typealias h_2 = ActivityResultRegistryOwner
