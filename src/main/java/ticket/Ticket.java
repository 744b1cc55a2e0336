/*
 * An immutable value object, whose four final fields are set once by the constructor.
 */
package ticket;

/**
 * A reduction line of a booking's invoice: its label, the passengers it counts, the amount it
 * takes off, and whether the rider may take it off again.
 */
public final class Ticket {
    public final String label;
    /**
     * TicketViewHolder shows count before the label, in the form "count x label".
     */
    public final int count;
    public final double amount;
    public final boolean removable;

    public Ticket(String label, int count, double amount, boolean removable) {
        this.label = label;
        this.count = count;
        this.amount = amount;
        this.removable = removable;
    }
}
