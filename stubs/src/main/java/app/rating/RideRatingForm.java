// Stand-in for Stripe's Dagger module that binds the payment configuration and the application;
// its providers hold it but call nothing on it.
package app.rating;

public final class RideRatingForm {
}
