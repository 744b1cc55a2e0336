// Stand-in name for the continuation a kotlinx.coroutines select or channel operation resumes.
package app.coroutines.selects

typealias ContinuationHolder = kotlin.coroutines.Continuation<*>
