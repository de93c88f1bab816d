/*
 * A Future that is complete from construction and returns the Float it was given. It cannot be
 * cancelled and never blocks.
 */
package app.ui3;

import java.util.concurrent.TimeUnit;

public final class SucceededValueFuture implements java.util.concurrent.Future {
    public final Float value;

    static {
        java.util.logging.Logger.getLogger(SucceededValueFuture.class.getName());
    }

    public SucceededValueFuture(Float value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        // The timed get ignores the timeout but still requires a non-null unit.
        if (unit == null) {
            throw new NullPointerException();
        }
        return this.value;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean cancel(boolean z) {
        return false;
    }

    @Override
    public final String toString() {
        // Appends a SUCCESS status and the value's text, so value must be non-null when this is
        // called.
        return super.toString() + "[status=SUCCESS, result=[" + this.value.toString() + "]]";
    }
}
