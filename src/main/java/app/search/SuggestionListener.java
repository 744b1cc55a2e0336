/*
 * Empty interface that SuggestionAdapter passes on to each row holder.
 */
package app.search;

public interface SuggestionListener {
}
