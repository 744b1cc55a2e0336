// Kotlin's NoWhenBranchMatchedException under its minified name (B2.a).
package B2

typealias a_2 = kotlin.NoWhenBranchMatchedException
