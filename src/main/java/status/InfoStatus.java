/*
 * Code switches on the ordinal, so inserting or reordering constants changes which status a
 * tooltip shows.
 */
package status;

/**
 * Status shown by an info-status tooltip, in the ordinal order PUIToolTipInfoStatus.setStatus
 * switches on: success, failure, then the neutral default.
 */
public enum InfoStatus {
    SUCCESS,
    FAILURE,
    NEUTRAL
}
