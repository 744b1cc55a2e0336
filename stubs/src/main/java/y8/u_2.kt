// Stand-in for Stripe's ParameterDestination.Api (minified y8.u): where a form field's value goes in
// the API call.
package y8

enum class u_2 { Params, Options }
