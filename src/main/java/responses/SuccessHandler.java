/*
 * One-method callback that receives a successful response's body as a String.
 */
package responses;

/**
 * Given the body text of a successful response.
 */
public interface SuccessHandler {
    void onSuccess(String body);
}
