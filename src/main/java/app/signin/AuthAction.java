/*
 * Abstract base type with no members that SignIn and SignUp both extend.
 */
package app.signin;

public abstract class AuthAction {}
