// Stand-in for Compose's @Composable: marks a function that runs in a composition; with no
// Compose compiler here, such a function finds its composition through runtime.Composer.current().
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
