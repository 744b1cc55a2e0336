/*
 * Declares motion lifecycle callbacks, where the default onPauseDefault forwards to onPause, so
 * implementers need only supply onPause.
 */
package app.motion;

public interface MotionListener {
    default void onPauseDefault(MotionTarget motion) {
        onPause(motion);
    }

    void onPause(MotionTarget motion);

    void onResume(MotionTarget motion);

    void onStart();

    void onStop(MotionTarget motion);

    void onEnd();
}
