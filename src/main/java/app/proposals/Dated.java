package app.proposals;

import java.util.Date;

/**
 * A proposition of a search (a demand-responsive ride or a fixed-line trip), dated by its departure.
 */
public interface Dated {
    Date getDate();
}
