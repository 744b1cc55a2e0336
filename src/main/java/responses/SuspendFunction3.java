/*
 * One-method failure callback. code is a boxed Integer and body an object, so either one can be
 * null.
 */
package responses;

import org.json.JSONObject;

/**
 * Given a failed call's message and code, with the error body when the server sent one.
 */
public interface SuspendFunction3 {
    void fail(String message, Integer code, JSONObject body);
}
