// Stand-in for Stripe's repository of API calls.
package repository

interface PaymentRepository
