/*
 * Empty marker type; click handling casts it to MultidatePropositionsActivity.
 */
package app.bookingsearch;

public interface PropositionListener {}
