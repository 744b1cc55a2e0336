/*
 * Each implementation turns its payment choice into request parameters through toMap.
 */
package payment.model;

import java.util.HashMap;

public interface PaymentParams {
    HashMap<String, Object> toMap();
}
