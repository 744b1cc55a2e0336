package android.support.v4.media.session;

/**
 * Result of an API call that the callers tell apart by subclass (the translation fetch results in
 * translations: VersionResult, FailedResult, EmptyResult).
 */
public class b_2 {
}
