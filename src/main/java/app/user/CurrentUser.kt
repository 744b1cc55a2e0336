/*
 * All five fields are mutable; implementers decide where they live.
 */
package app.user

/**
 * The signed-in user.
 */
interface CurrentUser {
    var userId: Int
    var firstName: String
    var lastName: String
    var email: String
    var phoneNumber: String
}
