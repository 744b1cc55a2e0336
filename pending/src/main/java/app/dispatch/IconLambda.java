package app.dispatch;

import base.Lambda2;

import callbacks.ErrorCallback;
import callbacks.SuspendFunction3;

import composer.ComposeCacheHolder;
import composer.ComposeIcons;

import core.Unit;

import passengers.PassengerFormatter;

/**
 * Replays PassengerFormatter.format with the stored size, content and changed flags.
 */
public final class IconLambda extends Lambda2 implements ErrorCallback {
    public final float size;
    public final SuspendFunction3 content;
    public final int changed;

    public IconLambda(float size, SuspendFunction3 content, int changed) {
        super(2);
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        ComposeCacheHolder composeCacheHolder = (ComposeCacheHolder) value;
        ((Number) value2).intValue();
        // Bit 0 of the stored flags is set before the update. The incoming int is ignored.
        int flags = ComposeIcons.updateChangedFlags(this.changed | 1);
        PassengerFormatter.format(this.size, this.content, composeCacheHolder, flags);
        return Unit.INSTANCE;
    }
}
