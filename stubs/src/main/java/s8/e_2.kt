// Stand-in for Stripe's AutocompletePrediction (minified s8.e), the suggestion an address
// autocomplete row shows (pending autocomplete.AutocompleteContent names it suggestion.SuggestionItem);
// only its type is used here. (plain)
package s8

class e_2
