/*
 * Adapts an AppDialog to KeyEventInterceptor by passing each key event to handleKeyEvent and
 * returning its result.
 */
package i;

import android.view.KeyEvent;

import viewcompat.KeyEventInterceptor;

public final class KeyEventForwarder implements KeyEventInterceptor
{
    public final AppDialog delegate;

    public KeyEventForwarder(AppDialog delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent)
    {
        return this.delegate.handleKeyEvent(keyEvent);
    }
}
